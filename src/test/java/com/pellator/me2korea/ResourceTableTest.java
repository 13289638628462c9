/*
 * Checks that resources pinned in public.xml keep their ids: each pin's R field must hold the
 * pinned id, and the app's resource table must map that id back to the pinned type and name.
 */
package com.pellator.me2korea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    /** Each resource pinned in public.xml is the value of its R field, and the table resolves it back to that type and name. */
    @Test
    public void pinnedRFieldsResolveToTheirOwnTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The path is relative, so the test has to run with the module directory as its working
        // directory.
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        Matcher pin = Pattern.compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x([0-9a-f]+)\"").matcher(pins);
        int count = 0;
        while (pin.find()) {
            String type = pin.group(1), name = pin.group(2);
            // A dotted name, such as a style's, becomes an R field with underscores, while the
            // name check below still uses the dotted form.
            int field = Class.forName("com.pellator.me2korea.R$" + type).getField(name.replace('.', '_')).getInt(null);
            // Parsing as a long and then casting lets ids of 0x80000000 and above fit an int where
            // Integer.parseInt would throw.
            assertEquals(type + "/" + name, (int) Long.parseLong(pin.group(3), 16), field);
            assertEquals(type, resources.getResourceTypeName(field));
            assertEquals(name, resources.getResourceEntryName(field));
            count++;
        }
        // Fails when the pattern matched no pin, so a changed public.xml layout cannot pass with
        // nothing checked.
        assertTrue(count > 0);
    }
}
