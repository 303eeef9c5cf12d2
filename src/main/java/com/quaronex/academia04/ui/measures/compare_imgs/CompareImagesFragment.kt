/*
 * Shows two photos with their date labels, reading file paths and dates from the navigation
 * arguments and loading each photo from disk with Glide. The binding exists only between
 * onCreateView and onDestroyView. The screen is kept on from onViewCreated until onDestroyView.
 * The activity's action bar is hidden in onResume and shown again in onStop.
 */
package com.quaronex.academia04.ui.measures.compare_imgs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.FragmentCompareImagesBinding
import java.io.File

class CompareImagesFragment : Fragment() {
    private val args: CompareImagesFragmentArgs by navArgs()

    private var _binding: FragmentCompareImagesBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompareImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any argument the caller left out arrives as "data", so that slot is skipped.
        showImages(args.image1, args.image2, args.date1, args.date2)

        // The flag is set on the activity's window, so it affects the whole activity, not only
        // this fragment's view, until onDestroyView clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // "data" is the placeholder value meaning no image was passed
    private fun showImages(img1: String, img2: String, dt1: String, dt2: String) {

        // Nothing loads if the fragment is detached and has no context.
        context?.let {
            // For a skipped slot, the image view and date text keep their layout defaults.
            if (img1 != "data") {
                // If the file is missing or cannot be decoded, the errorf drawable is shown
                // instead.
                Glide.with(it).load(File(img1)).centerInside().error(R.drawable.errorf).fitCenter()
                    .into(binding.imageViewShow1)
                binding.txtShowDt1.text = dt1
            }
            if (img2 != "data") {
                Glide.with(it).load(File(img2)).centerInside().error(R.drawable.errorf).fitCenter()
                    .into(binding.imageViewShow2)
                binding.txtShowDt2.text = dt2
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The host activity must be MainActivity, or this cast throws.
        val mActivity = activity as MainActivity
        mActivity.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        val mActivity = activity as MainActivity
        mActivity.supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The screen may sleep again once the photos are gone.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
