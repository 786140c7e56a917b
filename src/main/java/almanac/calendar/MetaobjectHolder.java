/*
 * Javassist reflection hook that lets an object set and get its Metaobject and read its
 * ClassMetaobject.
 */
package almanac.calendar;

import javassist.tools.reflect.ClassMetaobject;
import javassist.tools.reflect.Metaobject;

public interface MetaobjectHolder {

	/**
	 * 设置元对象
	 */
	void setMetaobject(final Metaobject metaobject);

	/**
	 * 获取元对象
	 */
	Metaobject getMetaobject();

	/**
	 * @return ClassMetaobject
	 */
	ClassMetaobject getClassMetaobject();
}
