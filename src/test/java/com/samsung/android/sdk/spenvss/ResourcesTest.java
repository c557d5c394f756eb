/*
 * Checks under Robolectric that the generated R ids resolve to the expected resources, and that
 * strings, layouts, drawables and the app theme load as the right runtime types. Each test reads
 * from the same application Context and its Resources.
 */
package com.samsung.android.sdk.spenvss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Robolectric builds a fresh application for each test, so both fields come from that test's
     * own environment.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfRNamesAResourceOfItsTypeAndName() throws Exception {
        int count = 0;
        // Each nested class of R (string, layout, drawable and so on) holds the int ids of one
        // resource type, so walking them reaches every generated id.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The ids are static fields, so a null receiver is enough to read them.
                int id = field.getInt(null);
                // The field name is the failure message, so a mismatch points to the id at fault.
                // The nested class name must equal the type name the framework reports for that
                // id.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                count++;
            }
        }
        // This is a fixed total of all fields read, so adding or removing any resource makes this
        // assertion fail until the number is updated.
        assertEquals(329, count);
    }

    @Test
    public void stringsLoadAsTheirText() {
        assertEquals("Close", context.getString(R.string.string_close));
        assertEquals("Add preset", context.getString(R.string.string_add_preset));
    }

    @Test
    public void contextMenuLayoutsInflateWithTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertTrue(inflater.inflate(R.layout.context_menu_window, null).findViewById(R.id.listview) instanceof ListView);
        assertTrue(inflater.inflate(R.layout.context_menu_viewitem, null).findViewById(R.id.clickbutton) instanceof Button);
        ImageView seperator = inflater.inflate(R.layout.context_menu_seperatoritem, null).findViewById(R.id.seperator);
        assertTrue(seperator.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void drawablesLoadAsImagesStateListAndAnimation() {
        assertTrue(context.getDrawable(R.drawable.zen) instanceof BitmapDrawable);
        assertTrue(context.getDrawable(R.drawable.selector_change_stroke_frame_bg) instanceof StateListDrawable);
        // The cast throws if this resource does not inflate as an AnimationDrawable, which fails
        // the test before the frame count is checked.
        AnimationDrawable recording = (AnimationDrawable) context.getDrawable(R.anim.video_recording_ani);
        assertEquals(2, recording.getNumberOfFrames());
    }

    @Test
    public void appThemeAppliesTheLightThemeOfAppBaseTheme() {
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        TypedValue light = new TypedValue();
        // resolveAttribute returns false when the applied style chain never sets the attribute. A
        // nonzero data value then means the boolean is true.
        assertTrue(theme.resolveAttribute(android.R.attr.isLightTheme, light, true));
        assertTrue(light.data != 0);
        // This also checks that the application's declared theme is this same style, not only that
        // the style resolves.
        assertEquals(R.style.AppTheme, context.getApplicationInfo().theme);
    }
}
