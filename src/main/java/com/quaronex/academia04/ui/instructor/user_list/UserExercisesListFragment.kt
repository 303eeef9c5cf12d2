/*
 * Shows the exercises stored under the table passed in the navigation arguments and lets the user
 * pick, edit or delete one. The activity-scoped view model supplies a LiveData list, and each
 * update rebuilds the Groupie adapter with one item per exercise, plus a footer when there are
 * several. Tapping an item's image publishes the exercise's name and image path as a REQUEST_UE
 * fragment result and pops back. The settings button opens a menu that either navigates to the
 * add/edit screen or deletes after a confirmation dialog. A REQUEST_NEW_UE result marks that the
 * next list refresh should scroll to the end.
 */
package com.quaronex.academia04.ui.instructor.user_list

import android.database.SQLException
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.UserExercise
import com.quaronex.academia04.databinding.FragmentUserExercisesListBinding
import com.quaronex.academia04.databinding.LayoutListUBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.util.FooterItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.io.File

class UserExercisesListFragment : FragmentBottomAds() {

    /**___ADMOB___*/
    override var adView: AdView? = null
    override var initialLayoutComplete = false

    /**
     * Created once per fragment instance, so it outlives view recreation; populateAdapter clears
     * it before every refill.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private var _binding: FragmentUserExercisesListBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private lateinit var groupName: String
    private val args: UserExercisesListFragmentArgs by navArgs()

    private lateinit var table: String
    /**
     * Works as a flag: any nonzero value means a scroll to the last item is pending, and
     * adjustRecyclerviewPosition resets it to 0 after scrolling.
     */
    private var posRecyItem = 0

    /**
     * Activity-scoped, so other fragments in the same activity share this instance; the factory
     * takes the repository from the App object.
     */
    private val viewModel: UserExercViewModel by activityViewModels {
        UserExercViewModelFactory((requireActivity().application as App).appRepository)
    }

    /**
     * Holds the latest list from the view model; click positions index into it, which works
     * because adapter items are added in the same order and the footer is always last.
     */
    private var userExerc = emptyList<UserExercise>()
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserExercisesListBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use the Kotlin extension in the fragment-ktx artifact
        setFragmentResultListener(REQUEST_NEW_UE) { requestKey, bundle ->
            val isNew = bundle.getBoolean("isNew", false)
            // With one exercise there is no footer, so itemCount - 1 is 0 and no scroll is
            // requested; with three exercises and a footer it is 3.
            if (isNew) posRecyItem = groupAdapter.itemCount - 1

        }

        //___ADMOB___
        initializeAds(binding.adViewContainerUe, 1)

        // Must be read before the FAB handler and the observation below, which both use table and
        // groupName.
        table = args.table
        groupName = args.groupName

        setupRecyclerView()

        binding.fabL2.setOnClickListener {
            val directions = UserExercisesListFragmentDirections
                .actionNavUserExercisesListToNavAddExerciseList(
                    table, groupName, null
                )

            findNavController().navigate(directions)
        }

        // Runs after setupRecyclerView, so linearLayoutManager is initialized before the first
        // list arrives.
        getUserExecisesAndObserve()

    }

    private fun getUserExecisesAndObserve() {
        // Observed with viewLifecycleOwner so updates stop at onDestroyView, before the binding is
        // nulled; a null list leaves the current items in place.
        viewModel.getAllUserExercise(table).observe(viewLifecycleOwner) {
            if (it != null) {
                userExerc = it
                populateAdapter(userExerc)
            }
        }
    }

    private fun populateAdapter(list: List<UserExercise>){
        groupAdapter.clear()
        groupAdapter.addAll(toExerciseItem(list))
        // For example, three exercises give four adapter items, while a single exercise gives one.
        if (list.size > 1) groupAdapter.add(FooterItem())

        adjustRecyclerviewPosition()
    }

    private fun adjustRecyclerviewPosition(){

        try {
            if (posRecyItem != 0) {
                // Recomputes the target instead of trusting the flag value, so the scroll lands on
                // the last adapter item, which is the footer whenever there are two or more
                // exercises.
                posRecyItem = groupAdapter.itemCount - 1
                linearLayoutManager.scrollToPositionWithOffset(posRecyItem, 0)
                posRecyItem = 0
            }
        }catch (e: Exception){
            // Any failure while scrolling is only printed; the list still shows.
            e.printStackTrace()
        }

    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(requireContext())

        with(binding.recyUserList) {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = groupAdapter
        }
    }

    private fun toExerciseItem(list: List<UserExercise>): List<ExerciseItemI> {
        return list.map {
            // Each item forwards the clicked view and its bind position, and
            // imageOrSettingsClicked tells the two buttons apart by view id.
            ExerciseItemI(it) { view, position ->
                imageOrSettingsClicked(view, position)
            }
        }
    }

    private fun imageOrSettingsClicked(view: View, position: Int) {
        val exercise = userExerc[position]

        if (view.id == R.id.imgDialog) {

            setFragmentResult(
                REQUEST_UE, bundleOf(
                    GROUP_NAME to groupName,
                    EXERCISE_U_NAME to exercise.name,
                    IMG_U_PATH to exercise.image,
                )
            )

            // Inclusive pop also removes nav_instructor_list, returning to the screen before it,
            // where a listener for REQUEST_UE can read the bundle.
            findNavController().popBackStack(R.id.nav_instructor_list, true)
        } else {
            context?.let {
                //opens the options menu of the exercise
                PopupMenu(it, view).apply {
                    gravity = Gravity.END
                    inflate(R.menu.menu_item)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.header1 -> {
                                // Same action as the FAB, but it passes the selected exercise
                                // instead of null.
                                val directions = UserExercisesListFragmentDirections
                                    .actionNavUserExercisesListToNavAddExerciseList(
                                        table, groupName, exercise
                                    )

                                findNavController().navigate(directions)
                            }
                            R.id.header2 -> {
                                // Deletion only happens after the user confirms in the dialog.
                                dlgDelExercise(exercise)
                            }
                        }
                        // true if the listener has consumed the event, false otherwise
                        true
                    }
                }.show()
            }
        }
    }

    private fun dlgDelExercise(userExercise: UserExercise) {
        //alert dialog
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.aviso)
            builder.setIcon(R.drawable.ic_warning)
            builder.setMessage(resources.getString(R.string.certeza))
            // Only the positive button deletes; the negative button just cancels the dialog.
            builder.setPositiveButton(R.string.ok) { _, _ ->
                deleteExercise(userExercise)
            }
            builder.setNegativeButton(R.string.cancel) { dialog, i ->
                dialog.cancel()
            }
            builder.show()
        }
    }

    /**__ CRUD METHODS __*/
    private fun deleteExercise(userExercise: UserExercise)  {
        // Only an SQLException thrown while the view model call runs on this thread is caught
        // here; the message combines the localized text with the exception's message.
        try {
            // deletion of exercise:
            viewModel.deleteUserExercise(userExercise)
        } catch (e: SQLException) {
            setError(resources.getString(R.string.excluir_dados) + " : " + e.message)
        }
    }

    /**
     * Inner so that bind can reach the fragment's context for Glide.
     */
    private inner class ExerciseItemI( private val obj: UserExercise,
        private val imageOrSettingsClicked: (View, Int) -> Unit)
        : BindableItem<LayoutListUBinding>() {

        override fun bind(viewBinding: LayoutListUBinding, position: Int) {

            with(viewBinding) {
                txvExerc.text = obj.name
                // Shows a 1-based number, so position 0 displays "1".
                txvCount.text = (position + 1).toString()

                try { //loads the images
                    // A null or empty path makes no load request.
                    if (!obj.image.isNullOrEmpty()) {
                        context?.let {
                            // Loads from a local file path, shows errorf if loading fails, and
                            // skips the memory cache.
                            Glide.with(it).load(File(obj.image!!))
                                .centerInside()
                                .error(R.drawable.errorf)
                                .fitCenter()
                                .skipMemoryCache(true)
                                .into(imgDialog)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Both listeners capture the position from this bind, which is the exercise's
                // index in userExerc.
                imgDialog.setOnClickListener {
                    imageOrSettingsClicked(imgDialog, position)
                }

                btnEdit.setOnClickListener {
                    imageOrSettingsClicked(btnEdit, position)
                }
            }
        }

        override fun initializeViewBinding(view: View): LayoutListUBinding {
            return LayoutListUBinding.bind(view)
        }

        override fun getLayout(): Int {
            return R.layout.layout_list_u
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        //___ADMOB___
        adView?.destroy()
        // Nulled after super.onDestroyView, so any use of binding from here on throws.
        _binding = null
    }

    companion object {
        /**
         * These keys name the result request and its bundle entries, so the fragment that reads
         * REQUEST_UE must use the same strings.
         */
        const val REQUEST_UE = "GetUE"
        const val GROUP_NAME = "group_name"
        const val EXERCISE_U_NAME = "exercise_name"
        const val IMG_U_PATH = "img_path"

        const val REQUEST_NEW_UE = "NewUE"
    }

}
