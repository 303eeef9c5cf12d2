/*
 * Holds the add-exercise form's state in a ViewModel and writes the finished exercise through
 * AppRepository. Form values live in MutableLiveData fields; most have a getter that supplies a
 * fallback such as "table", "aviso" or 0 when the value is unset. clearViewModelValues resets
 * everything and sets currentExercise.id to -1, which saveOrUpdateData treats as a new record.
 * saveOrUpdateData inserts or updates on viewModelScope and reports the outcome through one-shot
 * Event LiveData. testCurrentImgPath remembers the last image path and deletes the previous file
 * when the image changes.
 */
package com.quaronex.academia04.ui.exercises.add

import android.database.SQLException
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import java.io.File
import kotlinx.coroutines.launch

class AddExerciseViewModel(private val appRepository: AppRepository) : ViewModel() {

    var isToDeleteImg = true
    var isToFillFields = true
    var currentExercise: Exercise = Exercise()

    val galleryBitmap = MutableLiveData<Bitmap?>()
    val galleryBitmapValue: Bitmap? get() = galleryBitmap.value
    val galleryUri = MutableLiveData<Uri?>()
    val galleryUriValue: Uri? get() = galleryUri.value
    val idTimer = MutableLiveData<Int>()
    val idTimerValue: Int get() = idTimer.value ?: 0
    val treinoPadrao = MutableLiveData<Int>()
    val treinoPadraoValue: Int get() = treinoPadrao.value ?: 0
    private val currentImgPath = MutableLiveData<String>()
    /**
     * Returns the sentinel EMPTY_VALUE when no path has been recorded, which testCurrentImgPath
     * treats as nothing to delete.
     */
    private fun getCurrentImgPathValue(): String{return currentImgPath.value ?: EMPTY_VALUE}
    val tableName = MutableLiveData<String>()
    val tableNameValue: String get() = tableName.value ?: "table"
    val imagemS = MutableLiveData<String>()
    val imagemSValue: String get() = imagemS.value ?: "aviso"
    private val imagemS2 = MutableLiveData<String?>()
    fun setImagemS2( value: String){
        // The literal string "null" becomes a real null; clearViewModelValues relies on this to
        // clear the value.
        if ( value == "null" ){ imagemS2.value = null } else { imagemS2.value = value }
    }

    fun getImagemS2(): String? {
        return imagemS2.value
    }


    val allTimDef: LiveData<List<TimDef>> = appRepository.getAllTimDef().asLiveData()

    private val _errorResult = MutableLiveData<Event<String>>()
    val errorResult: LiveData<Event<String>> = _errorResult

    private val _successResult = MutableLiveData<Event<Int>>()
    val successResult: LiveData<Event<Int>> = _successResult

    fun saveOrUpdateData(exercise:Exercise) {
        // The id is read before launching, so a reset that runs while the write is pending cannot
        // change which branch is taken.
        val id = currentExercise.id
        viewModelScope.launch {
            try {
                // an id of -1 marks a new exercise
                if ( id == -1){
                    appRepository.insertExercise(exercise)
                }
                else{
                    // Copies the edited record's id onto the argument, so the update targets that
                    // record whatever id the argument carried.
                    exercise.id =  id
                    appRepository.updateExercise(exercise)

                }
                // Posted once the write is done. The event carries the id, which is -1 after an insert.
                _successResult.value = Event(id)
            } catch (e: SQLException) {
                // Failures are posted as the exception's text instead of escaping the coroutine.
                _errorResult.value = Event(e.toString())
            } catch ( e: Exception){
                _errorResult.value = Event( e.toString() )
            }
        }
    }

    fun clearViewModelValues() {
        isToDeleteImg = true
        isToFillFields = true
        currentExercise = Exercise()
        // Set explicitly after construction, so the next saveOrUpdateData takes the insert branch.
        currentExercise.id = -1
        tableName.value = "table"
        imagemS.value = "aviso"

        treinoPadrao.value = 0
        setImagemS2("null")
        idTimer.value = 0
        currentImgPath.value = EMPTY_VALUE
        galleryBitmap.value = null
        galleryUri.value = null
    }

    fun testCurrentImgPath() {
        // Example: stored "a.jpg" and imagemS now "b.jpg" deletes a.jpg if it exists. If imagemS
        // is still "a.jpg", nothing is deleted. The sentinel check stops a first call from
        // deleting a file named "path".
        if ( getCurrentImgPathValue() != EMPTY_VALUE && getCurrentImgPathValue() != imagemSValue) {
            (File(getCurrentImgPathValue())).let { if (it.exists()) it.delete() }
        }
        // Recorded on every call, so the next call compares against the current image.
        currentImgPath.value = imagemSValue
    }

    companion object {
        private val EMPTY_VALUE = "path"
    }

}
