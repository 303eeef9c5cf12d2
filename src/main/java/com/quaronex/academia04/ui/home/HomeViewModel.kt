package com.quaronex.academia04.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronex.academia04.util.Event

class HomeViewModel : ViewModel() {


    // Um LiveData privado e mutavel que armazena o *evento* de navegacao
    // Ele carrega um Event contendo o Int (posicao escolhida)
    private val _navigateToScreen = MutableLiveData<Event<Int>>()



    // LiveData publico e imutavel exposto para a UI observar
    val navigateToScreen: LiveData<Event<Int>>
        get() = _navigateToScreen



    /**
     * Publica a escolha do usuario como um evento de navegacao.
     * @param position A posicao escolhida.
     */
    fun userChooseRoute(position: Int) {
        // Assigning value is only allowed on the main thread; every call wraps the position in a
        // new Event, even when it repeats.
        _navigateToScreen.value = Event(position)
    }
}
