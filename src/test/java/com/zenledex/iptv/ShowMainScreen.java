package com.zenledex.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The README's start: launches the manifest's launcher activity under Robolectric and prints what
 * its screen shows. Not a test (surefire's default names leave it out); run it with
 * mvn -q test -Dtest=ShowMainScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends AppCompatActivity> launcherClass = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("[" + tabs.getTabAt(i).getText() + "]");
            Fragment fragment = activity.getSupportFragmentManager().getFragments().get(i);
            RecyclerView list = fragment.requireView().findViewById(R.id.channel_recycler);
            if (list.getVisibility() == View.VISIBLE) {
                for (int row = 0; row < list.getChildCount(); row++) {
                    System.out.println("  " + ((TextView) list.getChildAt(row).findViewById(R.id.tv_channel_name)).getText());
                }
            } else {
                System.out.println("  " + ((TextView) fragment.requireView().findViewById(R.id.error_message)).getText());
            }
        }
        System.out.println("Menu: " + activity.findViewById(R.id.toolbar).getClass().getSimpleName()
                + " with " + ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().size() + " items");
    }
}
