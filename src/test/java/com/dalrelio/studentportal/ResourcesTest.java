/*
 * Robolectric tests over the generated R class: one reflects over every nested type to check that
 * each id maps back to its type and name and loads, and the other checks concrete values.
 */
package com.dalrelio.studentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRResolvesToItsResourceAndLoads() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource entry names can contain dots while R field names use underscores, so dots are
        // replaced before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        switch (type.getSimpleName()) {
          case "string": assertNotNull(res.getString(id)); break;
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "raw": try (InputStream in = res.openRawResource(id)) { in.read(); } break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // Any other nested type is expected to load as a drawable.
          default: assertNotNull(res.getDrawable(id, null));
        }
        count++;
      }
    }
    // Pins the total field count across all nested R types, so adding or removing any resource
    // changes this number.
    assertEquals(54, count);
  }

  @Test
  public void appReadsItsNameColoursAndDevServer() {
    assertEquals("Student Portal", res.getString(R.string.app_name));
    // Colours compare as ARGB ints, so the alpha byte is part of the expected value.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }
}
