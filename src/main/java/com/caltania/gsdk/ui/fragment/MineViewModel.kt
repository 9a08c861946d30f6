/*
 * Sends a city agency application for one user and city, shows the loading dialog while the
 * request runs, and flags success on ldCityAgentSuccess.
 */
package com.caltania.gsdk.ui.fragment

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.CityAgentBean
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class MineViewModel : BaseViewModel() {
    val ldCityAgentSuccess = MutableLiveData<Boolean>()

    fun applyForCityAgent(userId: String, cityId: String) {
        launch({
            ldDialogShow.value = true

            disposeData(
                ApiService.instance.getMineApi().applyForCityAgent(
                    BaseBean(
                        null, CityAgentBean(userId, cityId)
                    )
                )
            )
            // This line is reached only when disposeData returns without throwing. Its result is
            // discarded, so a normal return counts as success.
            ldCityAgentSuccess.value = true

            ldDialogShow.value = false
        })
    }
}
