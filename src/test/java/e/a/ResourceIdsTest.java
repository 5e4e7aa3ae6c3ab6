/*
 * Reads every public static final int of each ID class by reflection, sorts them by field name,
 * and checks that each value carries the expected upper 16-bit prefix and that the values strictly
 * increase in that order.
 */
package e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class ResourceIdsTest
{
	@Test
	public void drawableIdsPackTheirTypeAndAscendInNameOrder() throws Exception
	{
		// Every drawable value must have 0x7F07 in its upper 16 bits.
		assertIds(drawable.class, 0x7F07);
	}

	@Test
	public void layoutIdsPackTheirTypeAndAscendInNameOrder() throws Exception
	{
		assertIds(layout.class, 0x7F0B);
	}

	/** Every public static final int of the class carries the prefix, and in name order the IDs strictly ascend. */
	private static void assertIds(Class<?> ids, int packageAndType) throws Exception
	{
		Map<String, Integer> byName = new TreeMap<>();
		for (Field field : ids.getDeclaredFields())
		{
			int modifiers = field.getModifiers();
			if (field.getType() == int.class && Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
					&& Modifier.isFinal(modifiers))
			{
				// Passing null works because only static fields reach this line, and the TreeMap
				// keeps the names sorted.
				byName.put(field.getName(), field.getInt(null));
			}
		}
		assertFalse(ids.getSimpleName() + " holds no IDs", byName.isEmpty());
		String previousName = null;
		int previousId = 0;
		for (Map.Entry<String, Integer> entry : byName.entrySet())
		{
			int id = entry.getValue();
			// For example, 0x7F070012 >>> 16 gives 0x7F07, formatted as "7F07".
			assertEquals(entry.getKey(), String.format("%04X", packageAndType), String.format("%04X", id >>> 16));
			// The first entry has nothing to compare against, so only later entries must exceed
			// their predecessor.
			assertTrue(entry.getKey() + " must come after " + previousName,
					previousName == null || id > previousId);
			previousName = entry.getKey();
			previousId = id;
		}
	}
}
