package com.teldelor.demo.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Класс для фрагментов, которые используют цвета.
 * Используется для обновления цветов при активном изменении.
 */
open class BaseColorableFragment : Fragment() {

    /**
     * Timestamp of the last colors applied; starts at 0, so the first different value triggers
     * updateColors.
     */
    private var colorTime : Long = 0

    /**
     * Метод обновляющий все цвета в фрагменте.
     * Вызывается автоматически после изменения цветов в [AppDelegate]
     * по метке времени colorTimeSignature.
     */
    open fun updateColors() {
        // Stub
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            AppDelegate.getInstance()
                .colorTimeSignature
                .onEach {
                    // Repeated timestamps are skipped. colorTime lives in the fragment, not its
                    // view, so a recreated view does not rerun updateColors for an unchanged
                    // value.
                    if (colorTime != it) {
                        colorTime = it
                        updateColors()
                    }
                }
                .launchIn(this)
        }
    }

}
