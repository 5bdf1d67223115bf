/*
 * Starts the app through its launcher Intent and checks that the login screen has its data binding
 * attached.
 */
package com.sytebex.topviewscan

import android.databinding.DataBindingUtil
import android.view.View
import android.widget.EditText
import com.sytebex.topviewscan.activity.MainActivity
import com.sytebex.topviewscan.databinding.ActivityMainBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.AndroidHost

class StartTest : HostSetup() {

    @Test
    fun launcherOpensLoginScreenWithItsViewsBound() {
        val activity = AndroidHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertTrue(activity is MainActivity)
        val name = activity.findViewById<EditText>(R.id.login_editText)!!
        // findBinding returns non-null only if the layout was inflated through data binding; the
        // binding's fields must be the very views found by id.
        val binding = DataBindingUtil.findBinding<ActivityMainBinding>(name)!!
        assertSame(name, binding.loginEditText)
        assertSame(activity.findViewById<View>(R.id.login_button), binding.loginButton)
    }
}
