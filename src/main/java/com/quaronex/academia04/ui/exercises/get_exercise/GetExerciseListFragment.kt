/*
 * Shows a dialog that lists the exercises of one muscle group, each with a picture and a name, and
 * returns the tapped one to the screen that opened it. Navigation arguments supply the group
 * position and the dialog size in pixels. A two-button toggle chooses between two picture sets,
 * and that choice is stored in shared preferences. workoutType fills exercisesList from a string
 * array and a matching drawable array, and populateAdapter wraps each entry as an ExerciseItemB
 * row. A row tap runs itemClicked, which posts a fragment result under REQUEST_IMG and closes the
 * dialog.
 */
package com.quaronex.academia04.ui.exercises.get_exercise

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.ExerciseItem
import com.quaronex.academia04.databinding.FragmentGetExerciseListBinding
import com.quaronex.academia04.databinding.LayoutImgsBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Shown as a dialog destination. It must be reached with navigation args that carry position,
 * widthPx and heightPx.
 */
class GetExerciseListFragment: DialogFragment() {

    private var _binding: FragmentGetExerciseListBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * 0 selects buttonGE1 and the first drawable set. Any other value checks buttonGE2 and takes
     * the second set, but only 0 and 1 are ever saved.
     */
    private var gender = 0
    private lateinit var prefs: SharedPreferences
    private val args: GetExerciseListFragmentArgs by navArgs()
    /**
     * Holds -1 until onViewCreated copies args.position. The toggle listener reuses it to reload
     * the same group.
     */
    private var position = -1
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Stays in the same order as the adapter rows, so itemClicked can index it directly with an
     * adapter position.
     */
    private val exercisesList = mutableListOf<ExerciseItem>()
    /**
     * REQUEST_IMG is the fragment-result key the receiver must listen on. PREFS_GENDER names the
     * preferences file, and GENDER is the int key inside it.
     */
    companion object {
        const val REQUEST_IMG = "GetImg"
        const val PREFS_GENDER = "gender"
        const val GENDER = "GENDER"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGetExerciseListBinding.inflate(inflater, container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // prefs is lateinit, so it must be assigned here before getSavedGender below or saveGender
        // in the listener reads it.
        prefs = requireContext().getSharedPreferences(PREFS_GENDER, Context.MODE_PRIVATE)
        gender = getSavedGender()
        // The toggle is checked before the listener is attached, so this first check neither saves
        // nor reloads. The list is filled once by the explicit workoutType call below.
        if(gender == 0){
            binding.toggleButtonGE.check(R.id.buttonGE1)
        } else {
            binding.toggleButtonGE.check(R.id.buttonGE2)
        }
        position = args.position
        val height : Int = args.heightPx
        val width : Int = args.widthPx
        // Sizes are raw pixels from the args. If the fragment has no dialog window, the safe calls
        // skip the resize.
        dialog?.window?.setLayout(width, height)
        workoutType(position)
        binding.btnGetCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        // With selection required, tapping the checked button cannot leave both buttons unchecked.
        // The listener therefore only sees real switches.
        binding.toggleButtonGE.isSelectionRequired = true
        binding.toggleButtonGE.addOnButtonCheckedListener { toggleButton, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.buttonGE1 -> {
                        saveGender(0)
                        gender = 0
                        workoutType(position)
                    }
                    else -> {
                        saveGender(1)
                        gender = 1
                        workoutType(position)
                    }
                }
            }
        }
    }
    private fun setupRecyclerView(){
        binding.recyGetExercise.also {
            it.layoutManager = LinearLayoutManager(this.requireContext())
            it.setHasFixedSize(true)
            it.adapter = groupAdapter
        }
    }
    /**
     * Picks a drawable array and a name array by pos + 1 and the current gender, then rebuilds the
     * list. For example, pos 3 gives case 4, which loads R.array.n4_shoulders with 14 drawables.
     * Values of pos + 1 from 1 to 8 each have their own case. Any value above 8, or below 0, falls
     * to else and shows the same chest list as case 1.
     */
    private fun workoutType(pos : Int) {
        // Left uninitialized when pos is -1, so reading them below throws
        lateinit var images: IntArray
        lateinit var names: Array<String>
        if (gender == 0){
            // Shifting by one lets a 0-based position match case labels that start at 1.
            when (pos + 1) {
                0 -> {
                }
                1 -> {
                    // Entries pair by index with the names array. The trailing counts track the
                    // array length, and every set ends with R.drawable.outro.
                    images = intArrayOf(R.drawable.supino_reto, R.drawable.supino_incli, R.drawable.supino_decli, R.drawable.supino_vertical, //4
                        R.drawable.voador, R.drawable.crucifixo,  R.drawable.crucifixo_ih, R.drawable.crucifixo_dh, //8
                        R.drawable.supino_halter, R.drawable.supino_ih, R.drawable.supino_dh, //11
                        R.drawable.crucifixo_m, R.drawable.crucifixo_dp, R.drawable.crucifixo_pe, //14
                        R.drawable.crossover, R.drawable.press, R.drawable.flexao_bja, R.drawable.flexao_b, //18
                        R.drawable.supino_da, R.drawable.supino_ia, R.drawable.supino_ra, //21
                        R.drawable.outro) //22
                    // Both gender branches read the same name arrays, so each pair of matching
                    // cases must keep the same number of drawables.
                    names = resources.getStringArray(R.array.n_chest)
                }
                2 -> {
                    images = intArrayOf(R.drawable.rosca_alter, R.drawable.rosca_direta, R.drawable.rosca_inversa, R.drawable.rosca_simul, //4
                        R.drawable.rosca_pb, R.drawable.roscorda, R.drawable.scoot, R.drawable.scooth, //8
                        R.drawable.scootm, R.drawable.rosca_concen, R.drawable.roscaa, R.drawable.cabo, //12
                        R.drawable.rmah, R.drawable.rmaha, R.drawable.rmb, R.drawable.rmsh, //16
                        R.drawable.rmsha, R.drawable.outro) //18
                    names = resources.getStringArray(R.array.n2_biceps)
                }
                3 -> {
                    images = intArrayOf(R.drawable.extensao, R.drawable.extensao_sentado, R.drawable.polia, R.drawable.trico, //4
                        R.drawable.tritri, R.drawable.triceps_testa, R.drawable.triceps_supinado, R.drawable.extensao_barra, //8
                        R.drawable.extensao_um, R.drawable.kick, R.drawable.kickp, R.drawable.tripa, //12
                        R.drawable.barras, R.drawable.outro) //14
                    names = resources.getStringArray(R.array.n3_triceps)
                }
                4 -> {
                    images = intArrayOf(R.drawable.desenv_f, R.drawable.desenv_l, R.drawable.rema, R.drawable.encol, //4
                        R.drawable.desenv_m, R.drawable.desenv, R.drawable.desenv_h, R.drawable.desenv_fb, //8
                        R.drawable.encol_h, R.drawable.desenv_lp, R.drawable.desenv_pa, R.drawable.desenv_g, //12
                        R.drawable.post, R.drawable.outro) //14
                    names = resources.getStringArray(R.array.n4_shoulders)
                }
                5 -> {
                    images = intArrayOf(R.drawable.leg_press, R.drawable.hack, R.drawable.abdutor, R.drawable.adutor, //4
                        R.drawable.extensao_pernas, R.drawable.flexao_deitado, R.drawable.flexao_pe, R.drawable.gemeos, //8
                        R.drawable.gemeos_pe, R.drawable.agachamento_guiado, R.drawable.agachamento_livre, R.drawable.alongamento, //12
                        R.drawable.ap_gluteo, R.drawable.stiff, R.drawable.gemeos_lp, R.drawable.gqa, //16
                        R.drawable.aqpg, R.drawable.asp, R.drawable.ash, R.drawable.outro) //20
                    names = resources.getStringArray(R.array.n5_legs)
                }
                6 -> {
                    images = intArrayOf(R.drawable.remada, R.drawable.puxador, R.drawable.putri, R.drawable.puxador_c, //4
                        R.drawable.cava, R.drawable.rema_m, R.drawable.rema_u, R.drawable.abm, //8
                        R.drawable.rema_i, R.drawable.elev, R.drawable.rema_pb, R.drawable.rema_c, //12
                        R.drawable.bfpa, R.drawable.chinup, R.drawable.remau_pa, R.drawable.rema_pa, //16
                        R.drawable.deadlift, R.drawable.outro) //18
                    names = resources.getStringArray(R.array.n6_back)
                }
                7 -> {
                    images = intArrayOf(R.drawable.bici, R.drawable.esteira, R.drawable.elip, R.drawable.escada, //4
                        R.drawable.lombar, R.drawable.prancha, R.drawable.roscap, R.drawable.roscapi, //8
                        R.drawable.person, R.drawable.outro) // 10
                    names = resources.getStringArray(R.array.n7_others)
                }
                8 -> {
                    images = intArrayOf(R.drawable.abd, R.drawable.abdob, R.drawable.abdbanco, R.drawable.abdmaq, //4
                        R.drawable.abdobha, R.drawable.abdobpb, R.drawable.abdobin, R.drawable.flexbanco, //8
                        R.drawable.flexap, R.drawable.flexbarra, R.drawable.andpolia, R.drawable.pranchalat,  //12
                        R.drawable.outro) //13
                    names = resources.getStringArray(R.array.n8_sit_ups)
                }
                else -> {
                    // Repeats case 1 exactly, so an out-of-range position such as 8 or 20 still
                    // shows the chest exercises.
                    images = intArrayOf(R.drawable.supino_reto, R.drawable.supino_incli, R.drawable.supino_decli, R.drawable.supino_vertical, //4
                        R.drawable.voador, R.drawable.crucifixo,  R.drawable.crucifixo_ih, R.drawable.crucifixo_dh, //8
                        R.drawable.supino_halter, R.drawable.supino_ih, R.drawable.supino_dh, //11
                        R.drawable.crucifixo_m, R.drawable.crucifixo_dp, R.drawable.crucifixo_pe, //14
                        R.drawable.crossover, R.drawable.press, R.drawable.flexao_bja, R.drawable.flexao_b, //18
                        R.drawable.supino_da, R.drawable.supino_ia, R.drawable.supino_ra, //21
                        R.drawable.outro) //22
                    names = resources.getStringArray(R.array.n_chest)
                }
            }
        } else {
            // Same layout as the branch above, with the second set of drawables. Case 7 shares
            // R.drawable.person with the first set.
            when (pos + 1) {
                0 -> {
                }
                1 -> {
                    images = intArrayOf(R.drawable.supino_retow, R.drawable.supino_incliw, R.drawable.supino_decliw, R.drawable.supino_verticalw, //4
                        R.drawable.voadorw, R.drawable.crucifixow,  R.drawable.crucifixo_ihw, R.drawable.crucifixo_dhw, //8
                        R.drawable.supino_halterw, R.drawable.supino_ihw, R.drawable.supino_dhw, //11
                        R.drawable.crucifixo_mw, R.drawable.crucifixo_dpw, R.drawable.crucifixo_pew, //14
                        R.drawable.crossoverw, R.drawable.pressw, R.drawable.flexao_bjaw, R.drawable.flexao_bw, //18
                        R.drawable.supino_daw, R.drawable.supino_iaw, R.drawable.supino_raw, //21
                        R.drawable.outro) //22
                    names = resources.getStringArray(R.array.n_chest)
                }
                2 -> {
                    images = intArrayOf(R.drawable.rosca_alterw, R.drawable.rosca_diretaw, R.drawable.rosca_inversaw, R.drawable.rosca_simulw, //4
                        R.drawable.rosca_pbw, R.drawable.roscordaw, R.drawable.scootw, R.drawable.scoothw, //8
                        R.drawable.scootmw, R.drawable.rosca_concenw, R.drawable.roscaaw, R.drawable.cabow, //12
                        R.drawable.rmahw, R.drawable.rmahaw, R.drawable.rmbw, R.drawable.rmshw, //16
                        R.drawable.rmshaw, R.drawable.outro) //18
                    names = resources.getStringArray(R.array.n2_biceps)
                }
                3 -> {
                    images = intArrayOf(R.drawable.extensaow, R.drawable.extensao_sentadow, R.drawable.poliaw, R.drawable.tricow, //4
                        R.drawable.tritriw, R.drawable.triceps_testaw, R.drawable.triceps_supinadow, R.drawable.extensao_barraw, //8
                        R.drawable.extensao_umw, R.drawable.kickw, R.drawable.kickpw, R.drawable.tripaw, //12
                        R.drawable.barrasw, R.drawable.outro) //14
                    names = resources.getStringArray(R.array.n3_triceps)
                }
                4 -> {
                    images = intArrayOf(R.drawable.desenv_fw, R.drawable.desenv_lw, R.drawable.remaw, R.drawable.encolw, //4
                        R.drawable.desenv_mw, R.drawable.desenvw, R.drawable.desenv_hw, R.drawable.desenv_fbw, //8
                        R.drawable.encol_hw, R.drawable.desenv_lpw, R.drawable.desenv_paw, R.drawable.desenv_gw, //12
                        R.drawable.postw, R.drawable.outro) //14
                    names = resources.getStringArray(R.array.n4_shoulders)
                }
                5 -> {
                    images = intArrayOf(R.drawable.leg_pressw, R.drawable.hackw, R.drawable.abdutorw, R.drawable.adutorw, //4
                        R.drawable.extensao_pernasw, R.drawable.flexao_deitadow, R.drawable.flexao_pew, R.drawable.gemeosw, //8
                        R.drawable.gemeos_pew, R.drawable.agachamento_guiadow, R.drawable.agachamento_livrew, R.drawable.alongamentow, //12
                        R.drawable.ap_gluteow, R.drawable.stiffw, R.drawable.gemeos_lpw, R.drawable.gqaw, //16
                        R.drawable.aqpgw, R.drawable.aspw, R.drawable.ashw, R.drawable.outro) //20
                    names = resources.getStringArray(R.array.n5_legs)
                }
                6 -> {
                    images = intArrayOf(R.drawable.remadaw, R.drawable.puxadorw, R.drawable.putriw, R.drawable.puxador_cw, //4
                        R.drawable.cavaw, R.drawable.rema_mw, R.drawable.rema_uw, R.drawable.abmw, //8
                        R.drawable.rema_iw, R.drawable.elevw, R.drawable.rema_pbw, R.drawable.rema_cw, //12
                        R.drawable.bfpaw, R.drawable.chinupw, R.drawable.remau_paw, R.drawable.rema_paw, //16
                        R.drawable.deadliftw, R.drawable.outro) //18
                    names = resources.getStringArray(R.array.n6_back)
                }
                7 -> {
                    images = intArrayOf(R.drawable.biciw, R.drawable.esteiraw, R.drawable.elipw, R.drawable.escadaw, //4
                        R.drawable.lombarw, R.drawable.pranchaw, R.drawable.roscapw, R.drawable.roscapiw, //8
                        R.drawable.person, R.drawable.outro) // 10
                    names = resources.getStringArray(R.array.n7_others)
                }
                8 -> {
                    images = intArrayOf(R.drawable.abdw, R.drawable.abdobw, R.drawable.abdbancow, R.drawable.abdmaqw, //4
                        R.drawable.abdobhaw, R.drawable.abdobpbw, R.drawable.abdobinw, R.drawable.flexbancow, //8
                        R.drawable.flexapw, R.drawable.flexbarraw, R.drawable.andpoliaw, R.drawable.pranchalatw,  //12
                        R.drawable.outro) //13
                    names = resources.getStringArray(R.array.n8_sit_ups)
                }
                else -> {
                    images = intArrayOf(R.drawable.supino_retow, R.drawable.supino_incliw, R.drawable.supino_decliw, R.drawable.supino_verticalw, //4
                        R.drawable.voadorw, R.drawable.crucifixow,  R.drawable.crucifixo_ihw, R.drawable.crucifixo_dhw, //8
                        R.drawable.supino_halterw, R.drawable.supino_ihw, R.drawable.supino_dhw, //11
                        R.drawable.crucifixo_mw, R.drawable.crucifixo_dpw, R.drawable.crucifixo_pew, //14
                        R.drawable.crossoverw, R.drawable.pressw, R.drawable.flexao_bjaw, R.drawable.flexao_bw, //18
                        R.drawable.supino_daw, R.drawable.supino_iaw, R.drawable.supino_raw, //21
                        R.drawable.outro) //22
                    names = resources.getStringArray(R.array.n_chest)
                }
            }
        }
        // Cleared first so that switching the toggle replaces the rows instead of appending a
        // second copy.
        exercisesList.clear()
        // The loop is bounded by names. If a name array has more entries than its drawable array,
        // images[i] throws ArrayIndexOutOfBoundsException; if it has fewer, the extra drawables
        // are never shown. For example, chest has 22 drawables, so n_chest may hold at most 22
        // strings.
        for(i in names.indices){
            exercisesList.add(ExerciseItem(names[i],images[i]))
        }
        populateAdapter(exercisesList)
    }

    private fun populateAdapter(list: List<ExerciseItem>){
        // Clearing and then adding all rows rebuilds the whole adapter on each reload.
        groupAdapter.clear()
        groupAdapter.addAll(toExerciseItemB(list))
    }
    private fun toExerciseItemB(list: List<ExerciseItem>): List<ExerciseItemB>{
        return list.map {
            // Inside the inner lambda, it is the Int row position passed in from bind. It shadows
            // the ExerciseItem named it in the map.
            ExerciseItemB(it) { itemClicked(it)}
        }

    }

    /**
     * Turns the tapped row into a result. The stored drawable id is converted to text and back to
     * Int, then getResourceEntryName gives its entry name; for R.drawable.outro that is outro. The
     * receiver therefore gets a resource name string, not a numeric id.
     */
    private fun itemClicked(position: Int){
        val image = exercisesList[position].image.toString()
        val name = exercisesList[position].group
        // Used as the image name whenever the lookup throws, for example when the id is not a
        // resource in this package.
        var res = "aviso"
        try {
           res = resources.getResourceEntryName(image.toInt())
       } catch (e:Exception){}
        // The bundle keys are imgResId for the entry name and name for the exercise label. The
        // opener must register for REQUEST_IMG before this runs to receive them.
        setFragmentResult(REQUEST_IMG, bundleOf("imgResId" to res, "name" to name))
        // The result is set before popping, so it is already waiting when the previous destination
        // resumes.
        findNavController().popBackStack()
    }
    /**
     * Declared inner so bind can reach the fragment's context. Each row holds one ExerciseItem and
     * the callback that reports its position.
     */
    private inner class ExerciseItemB(private val obj: ExerciseItem,
                                      private val itemClicked: (Int)->Unit ): BindableItem<LayoutImgsBinding>(){
        /**
         * Sets the label, loads the picture and wires the tap. position is the adapter position at
         * the time of this bind.
         */
        override fun bind(viewBinding: LayoutImgsBinding, position: Int) {
            viewBinding.txvExerc.text = obj.group
            // context is null once the fragment is detached. In that case the image load is
            // skipped, but the label is still set.
            context?.let {
                // skipMemoryCache makes each bind reload the drawable instead of reusing an
                // in-memory copy. R.drawable.errorf is shown if loading fails.
                Glide
                    .with(it)
                    .load(obj.image)
                    .centerInside()
                    .error(R.drawable.errorf)
                    .fitCenter()
                    .skipMemoryCache(true)
                    .into(viewBinding.imgDialog)
                Glide
                    .with(it)
                    .load(obj.image)
                    .centerInside()
                    .error(R.drawable.errorf)
                    .fitCenter()
                    .skipMemoryCache(true)
                    .into(viewBinding.imgDialog)
            }
            // Rows are recycled, so each bind replaces the listener and captures this bind's
            // position.
            viewBinding.imgLayout.setOnClickListener {
                itemClicked(position)
            }
        }

        /**
         * Groupie inflates getLayout and passes the view here to create the typed binding.
         */
        override fun initializeViewBinding(view: View): LayoutImgsBinding {
            return LayoutImgsBinding.bind(view)
        }

        override fun getLayout() = R.layout.layout_imgs

    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * later getSavedGender sees the new value.
     */
    private fun saveGender(gender: Int){
        val editor = prefs.edit()
        editor.putInt(GENDER,gender)
        editor.apply()
    }
    /**
     * Returns 0 when nothing has been stored yet, so a first launch uses buttonGE1 and the first
     * drawable set.
     */
    private fun getSavedGender(): Int{
        return prefs.getInt(GENDER,0)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is dropped here to stop it
        // holding views that no longer exist.
        _binding = null
    }


}
