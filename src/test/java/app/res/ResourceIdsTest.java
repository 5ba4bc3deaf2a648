/*
 * Checks that each public constant in DrawableIds and StringIds holds the packaged resource id
 * whose entry name equals the constant's name and whose type matches its class.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyConstantIsThePackagedIdOfItsName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> ids : new Class<?>[] {DrawableIds.class, StringIds.class}) {
            // The type is chosen by comparing against DrawableIds only, so any further class added
            // to the array would be checked as a string.
            String type = ids == DrawableIds.class ? "drawable" : "string";
            for (Field constant : ids.getFields()) {
                // getInt(null) reads a static int field. A non-int or instance field throws and
                // fails the test.
                int id = constant.getInt(null);
                assertEquals(constant.getName(), resources.getResourceEntryName(id));
                assertEquals(constant.getName(), type, resources.getResourceTypeName(id));
            }
        }
    }
}
