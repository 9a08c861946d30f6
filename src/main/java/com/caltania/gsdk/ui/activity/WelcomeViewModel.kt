/*
 * Holds the update-check result in a LiveData for the welcome screen to observe.
 */
package com.caltania.gsdk.ui.activity

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.UpdateBean
import com.caltania.gsdk.entity.UpdateEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class WelcomeViewModel : BaseViewModel() {
    val ldUpdateEntity = MutableLiveData<UpdateEntity?>()
    fun updateApp(code: Int) {
        // Runs the API call inside launch and stores the disposed response, which may be null, in
        // ldUpdateEntity.
        launch({ ldUpdateEntity.value = disposeData(ApiService.instance.getUserApi().updateApp(BaseBean(null, UpdateBean(code, 0)))) })
    }
}
