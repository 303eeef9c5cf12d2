/*
 * Shows a dialog that edits one stored BMI threshold value, chosen by the navigation argument
 * choose, and saves it back through PrefsIMCvalues2. When the view is created it sizes the dialog
 * window, fills the field with the slot's current value and loads the four values of that slot's
 * group (slots 1–4 or 5–8) into fields. Save can start from the button or from the keyboard's Done
 * action. It parses the text, checks the 15–36 range, then asks adjustValues whether the value
 * still sits strictly between its group neighbours before writing it. A successful save posts the
 * "EditBMI" fragment result and closes the dialog, while Cancel closes it without a result.
 */
package com.quaronex.academia04.ui.bmi.bmi_edit

import android.database.SQLException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.FragmentBmiEditBinding
import com.quaronex.academia04.util.hideSoftKeyboard
import com.quaronex.academia04.util.sharedprefs.PrefsIMCvalues2

class BmiEditFragment : DialogFragment() {

    /**
     * Filled from the navigation arguments; BmiEditFragmentArgs supplies the defaults used when a
     * key is absent.
     */
    private val args: BmiEditFragmentArgs by navArgs()

    private var _binding: FragmentBmiEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws at
     * the !!.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; save and adjustValues read it and set errors on it, so they must
     * not run before that.
     */
    private lateinit var edtValue: EditText
    /**
     * True when pos is 4 or less, which makes adjustValues apply the checks for slots 1–4 instead
     * of 5–8.
     */
    private var isMenor = false
    /**
     * These four fields are a snapshot of the edited slot's group, read once in onViewCreated;
     * adjustValues compares against the snapshot, not against a fresh read of the prefs.
     */
    private var defVl1 = 0.0
    private var defVl2 = 0.0
    private var defVl3 = 0.0
    private var defVl4 = 0.0
    /**
     * Slot being edited, from args.choose; saveIMCvalue writes to this same slot.
     */
    private var pos = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentBmiEditBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        edtValue = binding.edtEdt

        pos = args.choose

        val heightPx = args.heightPx
        val widthPx = args.widthPx

        // The window size comes in pixels from the arguments, 400 wide by 500 high when the caller
        // passes none.
        dialog?.window?.setLayout(widthPx, heightPx)

        // Pre-fills the field with the slot's stored Double as text, for example "25.0".
        val edInfo = PrefsIMCvalues2.getIMCvalue(requireContext(), pos).toString()

        edtValue.setText(edInfo)

        if (context != null) {

            // Any pos up to 4, including 0 from the default argument, takes the first group; for
            // 0, adjustValues reaches its else branch and accepts the value without a neighbour
            // check.
            if (pos <= 4) {

                isMenor = true
                defVl1 = PrefsIMCvalues2.getIMCvalue(requireContext(), 1)
                defVl2 = PrefsIMCvalues2.getIMCvalue(requireContext(), 2)
                defVl3 = PrefsIMCvalues2.getIMCvalue(requireContext(), 3)
                defVl4 = PrefsIMCvalues2.getIMCvalue(requireContext(), 4)

            } else {

                isMenor = false
                defVl1 = PrefsIMCvalues2.getIMCvalue(requireContext(), 5)
                defVl2 = PrefsIMCvalues2.getIMCvalue(requireContext(), 6)
                defVl3 = PrefsIMCvalues2.getIMCvalue(requireContext(), 7)
                defVl4 = PrefsIMCvalues2.getIMCvalue(requireContext(), 8)

            }
        }

        binding.btnSaveEdt.setOnClickListener {

            save()

        }

        // Done on the soft keyboard saves just like the button and consumes the event by returning
        // true; other actions return false so the system handles them.
        edtValue.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                save()

                true

            } else {

                false

            }

        }

        binding.btnEditCancel.setOnClickListener{
            // Leaves without setting a fragment result, so the caller sees no edit.
            findNavController().popBackStack() }


    }


    /**
     * Validates in this order: empty field, unparsable number, range, then neighbour order. Each
     * failure puts an error on the field and focuses it without saving.
     */
    private fun save() {

        try {

            // Hides the keyboard first, so it is gone whichever branch follows, the error branches
            // included.
            view?.let { hideSoftKeyboard(it) }

            if (!edtValue.text.isNullOrEmpty()) {

                // Strips spaces and control characters (every char up to ' ') from both ends, so "
                // 22.5 " parses as 22.5.
                val edValue = edtValue.text.toString().trim { it <= ' ' }
                val vlr = edValue.toDouble()

                // The accepted range is 15 to 36 inclusive: 15.0 and 36.0 pass, while 14.9 and
                // 36.1 stop here.
                if (vlr < 15) {

                    edtValue.error = resources.getString(R.string.edit_msg2)

                    edtValue.requestFocus()

                    return

                }

                if (vlr > 36) {

                    edtValue.error = resources.getString(R.string.edit_msg3)

                    edtValue.requestFocus()

                    return

                }

                // When adjustValues returns false it has already set its own field error, so
                // nothing more is done here in that case.
                if (adjustValues(vlr)) {

                    if (context != null) {

                        PrefsIMCvalues2.saveIMCvalue(requireContext(), vlr, pos)

                        Toast.makeText(requireContext(),
                                resources.getString(R.string.sucesso),
                                Toast.LENGTH_SHORT).show()

                    }

                    // Listeners on the "EditBMI" key get hasEdit=true only after every check has
                    // passed, so they know the stored values changed.
                    setFragmentResult("EditBMI", bundleOf("hasEdit" to true))
                    findNavController().popBackStack()
                }

            } else {

                edtValue.error = resources.getString(R.string.edit_msg1)

                edtValue.requestFocus()

            }

        } catch (e: NumberFormatException) {

            // A value that is no number, such as a lone ".", gets the same field error as an
            // empty one.
            edtValue.error = resources.getString(R.string.edit_msg1)

            edtValue.requestFocus()

        } catch (e: SQLException) {

            // The save error text is joined with the exception message and shown in MainActivity's
            // dialog rather than on the field.
            val msgErro = resources.getString(R.string.erro_save) + " : " + e.message

            setError(msgErro)

        }


    }

    /**
     * Returns true when value keeps the group's four values strictly ascending. The first slot
     * must be below the second slot's value, each middle slot above the one before and below the
     * one after, and the last slot above the third. With defVl1 = 18.0 and defVl3 = 25.0, editing
     * slot 2 to 25.0 fails because 25.0 >= 25.0, and the error comes from setMsg(true, 25.0).
     * Equal values are rejected on both sides, and a pos outside the group's four slots returns
     * true.
     */
    private fun adjustValues(value: Double): Boolean {

        if (isMenor) {

            when (pos) {

                1 -> {

                    if (value >= defVl2) {

                        edtValue.error = setMsg(true, defVl2)
                        edtValue.requestFocus()

                        return false

                    } else {

                        return true

                    }

                }

                2 -> {

                    if (value <= defVl1) {

                        edtValue.error = setMsg(false, defVl1)
                        edtValue.requestFocus()

                        return false

                    } else {

                        if (value >= defVl3) {

                            edtValue.error = setMsg(true, defVl3)
                            edtValue.requestFocus()

                            return false

                        } else {

                            return true

                        }

                    }

                }

                3 -> {

                    if (value <= defVl2) {

                        edtValue.error = setMsg(false, defVl2)
                        edtValue.requestFocus()

                        return false

                    } else {

                        if (value >= defVl4) {

                            edtValue.error = setMsg(true, defVl4)
                            edtValue.requestFocus()

                            return false

                        } else {

                            return true

                        }

                    }

                }

                4 -> {

                    if (value <= defVl3) {

                        edtValue.error = setMsg(false, defVl3)
                        edtValue.requestFocus()

                        return false

                    } else {

                        return true

                    }

                }

                else -> return true

            }

        } else {

            // The same checks, applied to slots 5–8, with defVl1 to defVl4 holding slots 5 to 8.
            when (pos) {

                5 -> {

                    if (value >= defVl2) {

                        edtValue.error = setMsg(true, defVl2)
                        edtValue.requestFocus()

                        return false

                    } else {

                        return true

                    }

                }

                6 -> {

                    if (value <= defVl1) {

                        edtValue.error = setMsg(false, defVl1)
                        edtValue.requestFocus()

                        return false

                    } else {

                        if (value >= defVl3) {

                            edtValue.error = setMsg(true, defVl3)
                            edtValue.requestFocus()

                            return false

                        } else {

                            return true

                        }

                    }

                }

                7 -> {

                    if (value <= defVl2) {

                        edtValue.error = setMsg(false, defVl2)
                        edtValue.requestFocus()

                        return false

                    } else {

                        if (value >= defVl4) {

                            edtValue.error = setMsg(true, defVl4)
                            edtValue.requestFocus()

                            return false

                        } else {

                            return true

                        }

                    }

                }

                8 -> {

                    if (value <= defVl3) {

                        edtValue.error = setMsg(false, defVl3)
                        edtValue.requestFocus()

                        return false

                    } else {

                        return true

                    }

                }

                else -> return true

            }

        }

    }

    /**
     * Picks edit_msg4 when the limit is one the value must stay below (superior true) and
     * edit_msg5 otherwise, then appends the limit and ")."; a limit of 25.0 makes the text end in
     * "25.0).".
     */
    private fun setMsg(superior: Boolean, vlr: Double): String {

        var msg = resources.getString(R.string.edit_msg5)

        if (superior)
            msg = resources.getString(R.string.edit_msg4)

        return msg + vlr + ")."


    }

    /**
     * Casts the host activity to MainActivity, so this dialog must be shown from that activity.
     */
    private fun setError(erro: String) {

        (activity as MainActivity).showDialog(erro)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is no longer held; binding must not be read
        // after this.
        _binding = null
    }

}
