/*
 * Hosts the branches navigation graph under a toolbar and serves the requests its screens send
 * through dispatch, such as swapping title and logo, toasts, the loader, external links and
 * closing the app. onReady, not onCreate, does the setup: it reads the is_first_time extra, styles
 * the toolbar, wires it to navigation, requests page 1 and refreshes the cart. isFirstTime is
 * shared by onReady, the Finish request and onDestroy, which ends the whole process when it is
 * true.
 */
package com.elmerio.controller.activities

import android.content.Intent
import android.os.Process
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.mhatat.app.R
import com.elmerio.bases.BaseActivity
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import databinding.BranchesBinding
import kotlinx.coroutines.Dispatchers
import app.map.ResourceObserver
import app.observers.MainActivity2
import app.repo.requests.StoreAboutMakeRequestCollector
import app.repo.requests.StoreAboutRequests
import utils.AppUtils
import androidx.lifecycle.liveData

class BranchesActivity : BaseActivity<ViewBinding, BaseViewModel>() {


    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Read in onDestroy; set from the launching intent in onReady and overwritten by a Finish
     * request.
     */
    var isFirstTime = false

    override fun inflateBinding(): ViewBinding {
        val binding = BranchesBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }

    override fun dispatch(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        super.dispatch(fragmentFunctionType, data)
        when (fragmentFunctionType) {
            // SetTitle and SetLogo each hide the other view, so only one of title and logo shows
            // at a time.
            FragmentFunctionType.SetTitle -> {
                (binding as BranchesBinding).ivLogo.visibility = View.GONE
                (binding as BranchesBinding).title.visibility = View.VISIBLE
                (binding as BranchesBinding).title.text = data.toString()
            }
            FragmentFunctionType.SetLogo -> {
                (binding as BranchesBinding).title.visibility = View.GONE
                (binding as BranchesBinding).ivLogo.visibility = View.VISIBLE
                // Loads the store logo into the toolbar image
                b2_2.E0(
                    (binding as BranchesBinding).ivLogo,
                    AppSettingsHolder.getSingletonAppData().appBar?.logo,
                    null,
                    2
                )
            }

            FragmentFunctionType.OpenAuthActivity -> {
                startActivity(Intent(this, AuthenticationActivity::class.java))
            }

            FragmentFunctionType.Finish -> {
                // Null data counts as true, so a Finish without data also ends the process; data
                // false keeps it alive while finishAffinity closes this activity and those beneath
                // it with the same affinity.
                isFirstTime = data as Boolean? ?: true
                finishAffinity()
            }

            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let { AppUtils.showToast(this, it, 1) }
            }

            FragmentFunctionType.ShowElmerioFailedToast -> {
                AppUtils.showToast(
                    this,
                    data as? String ?: languageWords.common.errors["error_occurred"],
                    2
                )
            }
            FragmentFunctionType.ShowLoader -> {
                (binding as BranchesBinding).loader.show()
            }
            // The branch sheets' phone, WhatsApp and contact links.
            FragmentFunctionType.OpenExternalURL -> cj.a0_2.u0(this, data as String)

            FragmentFunctionType.HideLoader -> {
                (binding as BranchesBinding).loader.hide()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Terminate the process when the flag is set on finishing
        if(isFirstTime)
            Process.killProcess(Process.myPid())
    }

    override fun onReady() {
        // A missing extra means false.
        isFirstTime = intent.getBooleanExtra("is_first_time", false)
        setSupportActionBar((binding as BranchesBinding).toolbar)
        (binding as BranchesBinding).toolbarBackground.setBackgroundColor(
            AppSettingsHolder.getInstance().actionBarColor
        )
        (binding as BranchesBinding).title.setTextColor(AppSettingsHolder.getInstance().iconColor)

        val navHostFragment = Navigation.findNavController(this, R.id.main_branches_host_fragment)
        with((binding as BranchesBinding).toolbar) {
            // Only the graph's start destination is top-level, so every other destination shows an
            // Up arrow handled by the navigation controller.
            setupWithNavController(
                navHostFragment, AppBarConfiguration(
                    setOf(
                        navHostFragment.graph.startDestination
                    )
                )
            )
        }

        loadBranches(1)

        // Assigns a stored guest cart to the signed-in user.
        refreshCart()

    }


    /**
     * Each call builds a new request object and a new LiveData, so repeated calls add one observer
     * per call.
     */
    fun loadBranches(page: Int) {
        val requests = StoreAboutRequests()
        // Runs the request on the IO dispatcher and exposes the result as observable data
        val storeAboutResponse = liveData(Dispatchers.IO) { StoreAboutMakeRequestCollector(page, requests).collect(this) }

        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // once it is destroyed; the observer gets this activity, the page and 0.
        storeAboutResponse.observe(this, ResourceObserver(this, page, 0))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
