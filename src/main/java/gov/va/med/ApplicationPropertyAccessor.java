package gov.va.med;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class ApplicationPropertyAccessor<D> {
	
	private Logger logger = Logger.getLogger(getClass());
	private final String conversionMethodName;
	private final Method parseMethod;

	public ApplicationPropertyAccessor(String conversionMethodName,
			Method parseMethod) {
		this.conversionMethodName = conversionMethodName;
		this.parseMethod = parseMethod;
	}

	/**
	 * Converts the value: Strings go through the static parse method if one is set,
	 * otherwise the named no-argument conversion method is called on the value.
	 * Returns null if the conversion fails.
	 */
	@SuppressWarnings("unchecked")
	public D getValueAs(Object value) {
		if(value == null) return null;
		// With neither a parse method nor a conversion name there is nothing to convert with, so
		// the value passes through unchanged, unchecked against D.
		if(parseMethod == null && conversionMethodName == null) return (D)value;
		Class<?> valueClass = value.getClass();
		try {
			D convertedValue;
			if(valueClass == String.class && parseMethod != null) {
				// The parse method is invoked statically, so it must be static and accept one
				// String.
				convertedValue = (D)parseMethod.invoke(null, (String)value);
				return convertedValue;
			}
			// A non-String value, or a String with no parse method, needs the named method;
			// without one the result is null.
			if(conversionMethodName == null) return null;
			Method conversionMethod = valueClass.getMethod(conversionMethodName);
			convertedValue = (D)conversionMethod.invoke(value);
			return convertedValue;
		} catch(Exception e) {
			// Reflection or conversion failures are logged and turned into null rather than
			// thrown.
			logger.warn(e);
			return null;
		}
	}

}
