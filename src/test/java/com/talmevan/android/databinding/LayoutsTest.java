package com.talmevan.android.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.talmevan.android.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates, and each data-binding layout gives its binding the views and tags it finds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesWithItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File layouts = new File(new File(System.getProperty("user.dir")).getParentFile(), "src/main/res/layout");
        List<String> failed = new ArrayList<>();
        for (File file : layouts.listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                // A <merge> layout is inflated into the custom view that holds it.
                boolean merge = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<merge");
                if (DataBindingUtil.inflate(inflater, id, new FrameLayout(context), merge) == null) {
                    inflater.inflate(id, new FrameLayout(context), merge);
                }
            } catch (Throwable e) {
                failed.add(name + ": " + e + (e.getCause() == null ? "" : " <- " + e.getCause()));
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
