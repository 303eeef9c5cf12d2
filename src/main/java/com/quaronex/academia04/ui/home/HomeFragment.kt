/*
 * Shows the home screen: a horizontal row of six menu cards built from a fixed list of drawable
 * names and a string array of titles, plus two cards and a settings menu item. Each tap either
 * opens an options dialog or sends a numeric route code to an activity-scoped view model. The view
 * model's navigateToScreen events are observed here and mapped to navigation actions, so every
 * code passed to setNavigationRoute must have a matching branch in setupViewModel. Results from
 * the options dialog and from a copy screen return through fragment result listeners keyed
 * "dlg_option" and "CopyW".
 */
package com.quaronex.academia04.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.MenuMainList
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.FragmentHomeBinding
import com.quaronex.academia04.databinding.MenuRowBinding
import com.quaronex.academia04.util.sharedprefs.PrefsPhotoMain
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those calls.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels { HomeViewModelFactory() }

    private val objList = ArrayList<MenuMainList>()
    /**
     * The order sets both the card order and the meaning of each position in menuMainClicked.
     * fillObjList pairs entry n with menu_titles[n], so that array needs at least six entries.
     */
    private val imgList = arrayOf("menu_img_md", "menu_img_sd", "menu_img_ag", "menu_img_copy", "menu_img_imc", "menu_img_tm")
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts only when hasCopy is true. A missing namet falls back to "tab" and a missing nameu
        // to an empty string before both go to goToExercisesList.
        setFragmentResultListener("CopyW") { _, bundle ->
            if (bundle.getBoolean("hasCopy", false)) {
                val namet = bundle.getString("namet", "tab")
                val nameu = bundle.getString("nameu", "")
                goToExercisesList(namet, nameu)
            }
        }

        // A bundle without "type" is treated as a share choice, and a missing "pos" is treated as
        // the first option.
        setFragmentResultListener("dlg_option") { _, bundle ->
            if (bundle.getBoolean("hasChoice", false)) {
                val pos = bundle.getInt("pos", 0)
                val type = bundle.getInt("type", SHARE_OPTION)
                onDlgOptionResult(type,pos)
            }
        }

        //workouts
        binding.cardViewM.setOnClickListener {
            setNavigationRoute(1)
        }
        //grand_total
        binding.cardView2.setOnClickListener {
            setNavigationRoute(6)
        }

        // The list must be filled before the adapter is populated. The adapter is then attached to
        // the RecyclerView.
        fillObjList()
        populateAdapter(objList)
        setupRecyclerView()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // navigation is never attempted on a dead view.
        setupViewModel()
    }

    private fun setupViewModel(){
        try {
            // Codes 1 to 10 each map to one navigation action; any other code is ignored. A null
            // result from getContentIfNotHandled navigates nowhere.
            viewModel.navigateToScreen.observe(viewLifecycleOwner) { route ->
                route.getContentIfNotHandled()?.let {routeInt ->
                    when(routeInt) {
                        1 -> findNavController().navigate(R.id.action_nav_home_to_nav_workouts)
                        2 -> findNavController().navigate(R.id.action_nav_home_to_nav_copy_exercises)
                        3 -> findNavController().navigate(R.id.action_nav_home_to_nav_bmi)
                        4 -> findNavController().navigate(R.id.action_nav_home_to_nav_timer_list)
                        5 -> findNavController().navigate(R.id.action_nav_home_to_nav_calendar_list)
                        6 -> findNavController().navigate(R.id.action_nav_home_to_nav_grand_total)
                        7 -> findNavController().navigate(R.id.action_nav_home_to_nav_add_measures)
                        8 -> findNavController().navigate(R.id.action_nav_home_to_nav_settings)
                        9 -> findNavController().navigate(R.id.action_nav_home_to_nav_send_workout)
                        10 -> findNavController().navigate(R.id.action_nav_home_to_nav_receive_workout)
                    }
                }
            }
        }catch (ex: Exception){
            // Any exception while registering the observer is reported through the host activity's
            // dialog instead of crashing.
            setError(resources.getString(R.string.erro_carr))
        }
    }

    override fun onStart() {
        super.onStart()
        val phName = PrefsPhotoMain.getPhotoMainName(requireContext())
        // "defphname" marks that no name is stored; in that case the greeting keeps its layout
        // text. Because this runs in onStart, a name saved elsewhere appears when the screen is
        // shown again.
        if (phName != "defphname") {
            with(binding){
                textView99.text = txProfileName(phName)
            }
        }
    }

    //-----------------menu-----------------
    //Add action bar menu items
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.settings -> {
                setNavigationRoute(8)
                true
            }
            else ->  super.onOptionsItemSelected(item)
        }
    }

    private fun goToExercisesList(namet: String, nameu: String){
        // Builds a TableNam with id 1000, two fixed colour strings and a null last argument to
        // pass the copied workout's names to the exercises screen.
        val workout = TableNam(1000, namet, nameu, "#2F4562", "#D7D7D7",null)
        val action = HomeFragmentDirections.actionNavHomeToNavExercises(nameu, workout, 0)
        findNavController().navigate(action)
    }

    /**
     * Concatenates welcome2, a space, the name, a comma and space, then welcome3; for the name
     * "Sam" the result is welcome2 + " Sam, " + welcome3.
     */
    private fun txProfileName(name: String): String{
        var sn = resources.getString(R.string.welcome2)
        sn += " $name"
        sn += ", ${resources.getString(R.string.welcome3)}"
        return sn
    }

    //-----------------menu main-----------------
    //Inflates RecyclerView.
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // HORIZONTAL lays the cards out in a single scrolling row.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        with(binding){
            recyBtns.setHasFixedSize(true)
            recyBtns.layoutManager = linearLayoutManager
            recyBtns.itemAnimator = DefaultItemAnimator()
            recyBtns.adapter = groupAdapter
        }
    }

    private fun populateAdapter(menuList: List<MenuMainList>) {
        groupAdapter.apply {
            // groupAdapter is a fragment field that survives view recreation. Clearing it first
            // keeps the six items from being added again each time onViewCreated runs.
            clear()
            addAll(
                    menuList.toMenuMainItem()
            )
        }
    }

    private fun List<MenuMainList>.toMenuMainItem(): List<MenuMainItem> {
        return this.map {
            // Every item gets the same callback. The item passes its bind position, so the handler
            // distinguishes cards by index alone.
            MenuMainItem(it, ::menuMainClicked)
        }
    }


    /**
     * Declared inner so bind can reach the fragment's context and resources.
     */
    private inner class MenuMainItem(
            private val menuMainList: MenuMainList,
            private val clickListener: (position: Int) -> Unit
    ): BindableItem<MenuRowBinding>(){

        override fun bind(viewBinding: MenuRowBinding, position: Int) {
            // If the fragment has no context, the image load is skipped but the title and click
            // listener are still set.
            context?.let {
                // getIdentifier returns 0 when no drawable has that name; the error drawable
                // covers a failed load.
                val identifier = resources.getIdentifier(menuMainList.imgPath, "drawable", it.packageName)
                Glide.with(it)
                        .load(identifier)
                        .centerInside()
                        .error(R.drawable.errorf)
                        .fitCenter()
                        .into(viewBinding.imgMenuMain)
            }
            viewBinding.txvMenuMain.text = menuMainList.textTitle
            viewBinding.cardColor.setOnClickListener {
                // position is the adapter position at bind time. Since the adapter holds objList
                // in order, it equals the index into imgList.
                clickListener(position)
            }
        }//bind
        override fun initializeViewBinding(view: View): MenuRowBinding
                = MenuRowBinding.bind(view)

        override fun getLayout() = R.layout.menu_row

    }//item

    private fun menuMainClicked(position: Int){
        try {
            // Positions 0 and 1 open dialogs. Position 2 sends route 5 (calendar), 3 sends 2 (copy
            // exercises), 4 sends 3 (BMI), and 5 or any higher index sends 4 (timer list).
            when(position){
                0 -> startMeasures()
                1 -> startShare()
                2 -> setNavigationRoute(5)
                3 -> setNavigationRoute(2)
                4 -> setNavigationRoute(3)
                else -> setNavigationRoute(4)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }//menuMainClicked

    private fun setNavigationRoute(position: Int){
        viewModel.userChooseRoute(position)
    }

    private fun startMeasures() {
        showDlgOptions(R.array.medidas, MEASURES_OPTION, R.string.medi)
    }

    private fun startShare() {
        showDlgOptions(R.array.share_w, SHARE_OPTION, R.string.title_share_workout)
    }

    private fun showDlgOptions(strArray: Int, optionType: Int, title: Int){
        // The dialog receives the string array, the option type and the title. The type comes back
        // in the "dlg_option" result so onDlgOptionResult can tell the two dialogs apart.
        val options = DialogOptions(resources.getStringArray(strArray).toList(), optionType, resources.getString(title))
        val action = HomeFragmentDirections.actionGlobalNavOptionsDialog(options)
        findNavController().navigate(action)
    }

    private fun onDlgOptionResult(type: Int, position: Int){
        // For share, option 0 sends route 9 (send workout) and any other option sends route 10
        // (receive workout).
        if (type == SHARE_OPTION) {
            if(position == 0) {
                setNavigationRoute(9)
            }else{
                setNavigationRoute(10)
            }

        } else{
            // For measures, option 0 sends route 7 (add measures), option 1 opens the measures
            // list with isForChoose true, and any other option opens it with isForChoose false.
            when(position){
                1 -> {
                    val action = HomeFragmentDirections.actionNavHomeToNavMeasuresList(isForChoose = true)
                    findNavController().navigate(action)
                }
                0 -> {
                    setNavigationRoute(7)
                }
                else -> {
                    val action = HomeFragmentDirections.actionNavHomeToNavMeasuresList(isForChoose = false)
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun fillObjList() {
        val menuTitles = resources.getStringArray(R.array.menu_titles)
        objList.clear()
        for (n in imgList.indices) {
            // The menu ids start at 1 while imgList and menu_titles are indexed from 0.
            objList.add(MenuMainList(n + 1, imgList[n], menuTitles[n]))
        }
    }

    private fun setError(error: String){
        (activity as MainActivity).showDialog(error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

    /**
     * These values travel out in DialogOptions and come back as the "type" entry of the dialog
     * result.
     */
    private companion object {
        const val SHARE_OPTION = 1
        const val MEASURES_OPTION = 2
    }
}//classe
