/*
 * Reflection helpers that read a field by name, or set a field from text converted to the field's
 * type. Both call setAccessible first, so private fields work.
 */
package com.yt.utils.reflect;

import java.lang.reflect.Field;

/**
 * 反射工具
 */
public class ReflectUtil {

	/**
	 * 得到对象中该名字的字段值(包括private)
	 * @param obj
	 * @param fieldName
	 * @return
	 */
	public static Object getValueByFieldName(Object obj, String fieldName) {
		try {
			// getDeclaredField searches only obj's own class, so a field declared in a superclass
			// throws NoSuchFieldException; that is printed and null is returned.
			Field field = obj.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 把文字转换成字段的类型再设置, 文字为空时不设置
	 * @param obj
	 * @param field
	 * @param value
	 * @throws IllegalAccessException
	 */
	public static void setValue(Object obj, Field field, String value) throws IllegalAccessException {
		// Null or empty text leaves the field as it was; for example, an int field keeps 0.
		if (value == null || value.length() == 0) return;
		Class<?> type = field.getType();
		Object v = value;
		// Text is parsed by the field's primitive or wrapper type, so "2.5" for a float field
		// gives 2.5f and "7" for an int gives 7. Bad numbers throw NumberFormatException to the
		// caller, char takes only the first character, and any other type gets the String itself.
		if (type == int.class || type == Integer.class) v = Integer.valueOf(value);
		else if (type == long.class || type == Long.class) v = Long.valueOf(value);
		else if (type == short.class || type == Short.class) v = Short.valueOf(value);
		else if (type == byte.class || type == Byte.class) v = Byte.valueOf(value);
		else if (type == float.class || type == Float.class) v = Float.valueOf(value);
		else if (type == double.class || type == Double.class) v = Double.valueOf(value);
		else if (type == boolean.class || type == Boolean.class) v = Boolean.valueOf(value);
		else if (type == char.class || type == Character.class) v = value.charAt(0);
		field.setAccessible(true);
		field.set(obj, v);
	}
}
