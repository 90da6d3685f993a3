/*
 * Checks that the accessor parses strings with the supplied static method, invokes the named
 * method on other values, and yields null on null input or failure.
 */
package gov.va.med;

import static org.junit.Assert.*;

import org.junit.Test;

public class ApplicationPropertyAccessorTest {

	private static ApplicationPropertyAccessor<Integer> integers(String name) throws Exception {
		return new ApplicationPropertyAccessor<Integer>(name,
				Integer.class.getMethod("valueOf", String.class));
	}

	@Test
	public void convertsStringsByParseAndOthersByMethod() throws Exception {
		assertEquals(Integer.valueOf(42), integers("intValue").getValueAs("42"));
		// A Double goes through intValue, truncating 7.9 to 7.
		assertEquals(Integer.valueOf(7), integers("intValue").getValueAs(7.9d));
	}

	@Test
	public void otherBranches() throws Exception {
		assertNull(integers("intValue").getValueAs(null));
		Object value = new Object();
		assertSame(value, new ApplicationPropertyAccessor<Object>(null, null).getValueAs(value));
		// With no parser, strings use the named method too: "hello".length() is 5.
		assertEquals(Integer.valueOf(5),
				new ApplicationPropertyAccessor<Integer>("length", null).getValueAs("hello"));
		assertNull(integers(null).getValueAs(7.9d));
	}

	@Test
	public void failedConversionsGiveNull() throws Exception {
		assertNull(integers("intValue").getValueAs("x"));
		// Object has no intValue, so conversion fails and returns null.
		assertNull(integers("intValue").getValueAs(new Object()));
	}
}
