/*
 * Shows two body-measurement records side by side. The two Medidas come from the navigation
 * arguments and are ordered by their dia value, so the earlier record fills the first column. They
 * become a fixed list of CompareMeasures rows rendered through a Groupie adapter, and their dates,
 * user names and optional photos fill the header views. The photo button passes the stored photo
 * paths and the displayed dates on to an image-comparison destination. The binding exists only
 * between onCreateView and onDestroyView, and photo1/photo2 are filled by populateFields before
 * compareImages reads them.
 */
package com.quaronex.academia04.ui.measures.compare_measures

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CompareMeasures
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.databinding.FragmentCompareMeasuresBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class CompareMeasuresFragment : FragmentBottomAds() {
    /**
     * Overrides required by FragmentBottomAds; adView is destroyed in onDestroyView.
     */
    override var adView: AdView? = null
    override var initialLayoutComplete = false

    private var _binding: FragmentCompareMeasuresBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has nulled _binding, so only
     * lifecycle-safe callers may use it.
     */
    private val binding get() = _binding!!

    private val args: CompareMeasuresFragmentArgs by navArgs()
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Reused between calls; populateFields clears it first so repeated population never duplicates
     * rows.
     */
    private var cMeasuresList: MutableList<CompareMeasures> = ArrayList()
    /**
     * Assigned only in populateFields, after the two records are ordered by dia; reading either
     * before that throws.
     */
    private lateinit var measures2: Medidas
    private lateinit var measures1: Medidas

    /**
     * Photo paths of the ordered records; they stay null when the arguments are missing, which
     * makes compareImages send its default strings.
     */
    private var photo1: String? = null
    private var photo2: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCompareMeasuresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load Banner Ad
        initializeAds(binding.adViewContainerCm, 1)

        // The adapter is attached here, before populateFields adds any rows to it.
        setupRecyclerView()

        // The arguments are read again through run/let because nullable properties of the
        // delegated args cannot be smart-cast after the null checks.
        when {
            args.measure1 != null
                    && args.measure2 != null -> {
                args.measure1?.run {
                    args.measure2?.let { populateFields(this, it) }
                }
            }
            else -> {
                // If either record is missing, no rows, dates or photos are filled.
                setError(
                    resources.getString(R.string.erro_carr)
                )
            }
        }

        binding.btnShowPhotos.setOnClickListener {
            compareImages()
        }
    }

    private fun compareImages() {

        // Each side falls back to the literal "data" on its own; if only photo1 ends in a jpg
        // path, imag1/date1 carry real values while imag2/date2 stay "data".
        var imag1 = "data"
        var date1 = "data"
        var imag2 = "data"
        var date2 = "data"

        // The same contains(".jpg") test used when loading the images, so a photo shown on screen
        // is also the one passed on.
        if (photo1?.contains(".jpg") == true) {
            imag1 = photo1!!
            date1 = binding.txwData1.text.toString()
        }
        if (photo2?.contains(".jpg") == true) {
            imag2 = photo2!!
            date2 = binding.txwData2.text.toString()
        }

        val action = CompareMeasuresFragmentDirections
            .actionNavCompareMeasuresToNavCompareImages(imag1, imag2, date1, date2)
        findNavController().navigate(action)
    }

    private fun setupRecyclerView() {
        binding.recyMedList.apply {
            // The row count and item sizes do not depend on content changes, so the RecyclerView
            // can skip relayout when items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun populateFields(
        medidas: Medidas,
        medidas2: Medidas) {

        // Starting from an empty list makes the method idempotent for the rows it builds.
        cMeasuresList.clear()
        // measures1 holds the earlier record, measures2 the later one
        if ((medidas2.dia ?: 0L) > (medidas.dia ?: 0L)){
            measures1 = medidas
            measures2 = medidas2
        } else {
            measures1 = medidas2
            measures2 = medidas
        }

        // Two-digit year, so dates from different centuries format alike.
        val sdf = SimpleDateFormat("dd-MM-yy", Locale.getDefault())

        // Rows are numbered 1 to 16 in display order; diff 1 marks a measurement row, and any
        // missing measurement shows as 0.0.
        cMeasuresList.add(
            CompareMeasures(
                ids = 1,
                diff = 1,
                title = resources.getString(R.string.pesco_o),
                measure1 = measures1.pescoco ?: 0.0,
                measure2 = measures2.pescoco ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 2,
                diff = 1,
                title = resources.getString(R.string.ombros),
                measure1 = measures1.ombros ?: 0.0,
                measure2 = measures2.ombros ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 3,
                diff = 1,
                title = resources.getString(R.string.peitoral),
                measure1 = measures1.peitoral ?: 0.0,
                measure2 = measures2.peitoral ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 4,
                diff = 1,
                title = resources.getString(R.string.abd_men),
                measure1 = measures1.abdomen ?: 0.0,
                measure2 = measures2.abdomen ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 5,
                diff = 1,
                title = resources.getString(R.string.cintura),
                measure1 = measures1.cintura ?: 0.0,
                measure2 = measures2.cintura ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 6,
                diff = 1,
                title = resources.getString(R.string.quadril),
                measure1 = measures1.quadril ?: 0.0,
                measure2 = measures2.quadril ?: 0.0
            )
        )
        // diff 2 marks a section header for the right side; its 0.0 values are not measurements.
        cMeasuresList.add(
            CompareMeasures(
                ids = 7,
                diff = 2,
                title = resources.getString(R.string.lado_direito),
                measure1 = 0.0,
                measure2 = 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 8,
                diff = 1,
                title = resources.getString(R.string.biceps_dir),
                measure1 = measures1.bicepsd ?: 0.0,
                measure2 = measures2.bicepsd ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 9,
                diff = 1,
                title = resources.getString(R.string.antebra_o_dir),
                measure1 = measures1.antedir ?: 0.0,
                measure2 = measures2.antedir ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 10,
                diff = 1,
                title = resources.getString(R.string.coxa_dir),
                measure1 = measures1.coxadir ?: 0.0,
                measure2 = measures2.coxadir ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 11,
                diff = 1,
                title = resources.getString(R.string.panturrilha_dir),
                measure1 = measures1.pantdir ?: 0.0,
                measure2 = measures2.pantdir ?: 0.0
            )
        )
        // Section header for the left side, built the same way as the right-side header.
        cMeasuresList.add(
            CompareMeasures(
                ids = 12,
                diff = 2,
                title = resources.getString(R.string.lado_esquerdo),
                measure1 = 0.0,
                measure2 = 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 13,
                diff = 1,
                title = resources.getString(R.string.biceps_esq),
                measure1 = measures1.bicepse ?: 0.0,
                measure2 = measures2.bicepse ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 14,
                diff = 1,
                title = resources.getString(R.string.antebra_o_esq),
                measure1 = measures1.anteesq ?: 0.0,
                measure2 = measures2.anteesq ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 15,
                diff = 1,
                title = resources.getString(R.string.coxa_esq),
                measure1 = measures1.coxaesq ?: 0.0,
                measure2 = measures2.coxaesq ?: 0.0
            )
        )
        cMeasuresList.add(
            CompareMeasures(
                ids = 16,
                diff = 1,
                title = resources.getString(R.string.panturrilha_esq),
                measure1 = measures1.pantesq ?: 0.0,
                measure2 = measures2.pantesq ?: 0.0
            )
        )

        populateAdapter(cMeasuresList)
        // These texts are later read back by compareImages as the dates sent with the photos, so
        // they must match the ordered records.
        binding.txwData1.text = sdf.format(measures1.dia).toString()
        binding.txwData2.text = sdf.format(measures2.dia).toString()


        // Photos follow the reordering by dia above, like the dates and measurement columns.
        photo1 = measures1.imagem
        photo2 = measures2.imagem
        // Photo loading is skipped when the fragment has no context; Glide shows errorf if the
        // file cannot be loaded.
        context?.let { context ->
            if (photo1?.contains(".jpg") == true) {
                Glide.with(context).load(File(photo1!!)).centerInside()
                    .error(R.drawable.errorf).fitCenter()
                    .into(binding.imgMedShow1)
            }
            if (photo2?.contains(".jpg") == true) {
                Glide.with(context).load(File(photo2!!)).centerInside()
                    .error(R.drawable.errorf).fitCenter()
                    .into(binding.imgMedShow2)
            }
        }

        // A null or blank username leaves the name view with its layout text.
        measures1.username.run {
            if (!isNullOrBlank()) {
                binding.txName1.text = measures1.username
            }
        }
        measures2.username.run {
            if (!isNullOrBlank()) {
                binding.txName2.text = measures2.username
            }
        }

    }

    /**
     * Clearing first makes the adapter content replace any earlier rows rather than append to
     * them.
     */
    private fun populateAdapter(list: List<CompareMeasures>) {
        groupAdapter.clear()
        groupAdapter.addAll(list.toCompareMeasuresItem())
    }

    private fun List<CompareMeasures>.toCompareMeasuresItem(): List<CompareMeasuresItem> {
        // The separator is forced to '.', whatever the device locale uses.
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = '.'
        }
        // "#.#" keeps at most one fraction digit and drops a trailing zero: 38.27 shows as "38.3"
        // and 40.0 as "40".
        val decimalFCM = DecimalFormat("#.#", symbols)

        // One formatter instance is shared by every item built from this list.
        return this.map { CompareMeasuresItem(it, decimalFCM) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The banner is destroyed and the binding released so the fragment holds no reference to
        // the destroyed view hierarchy.
        adView?.destroy()
        _binding = null
    }
}
