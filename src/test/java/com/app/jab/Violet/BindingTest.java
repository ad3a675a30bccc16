/*
 * Inflates each listed generated binding by reflection through its one-argument inflate and checks
 * that a root view comes back. A layout that cannot be inflated or bound fails under that
 * binding's name.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingFindsAllItsViewsInItsLayout() throws Exception {
        // The app theme is wrapped around the context so that themed attributes in the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] bindings = {"ActivityBetLogs", "ActivityConso", "ActivityControlNumberModern", "ActivityDslview", "ActivityDslviewModern",
                "ActivityHitsNumberView", "ActivityLottoResultViewModern", "ActivityReportView", "ActivityTapadaAdminViewModern",
                "ActivityTellerNetIncome", "ContentBitEntry", "ContentMain", "ItemTellerIncome", "ListItemTransaction", "Listdesignview", "Toolbar"};
        for (String name : bindings) {
            // A name with no matching class throws ClassNotFoundException and fails the test.
            Class<?> binding = Class.forName("com.app.jab.Violet.databinding." + name + "Binding");
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, bound.getRoot());
        }
    }
}
