/*
 * Chooses an MDFObject for a named attribute of a target object from its current values and
 * candidate classes, and reports the outcome as a result status.
 */
package ru.jallezo.mdf.ext;

import java.util.List;
import java.util.Set;

import javax.jmi.reflect.RefObject;

import vi.status.nodsl.base.IResultStatus;

public interface IComplexTypeSelector {

    IResultStatus<MDFObject> selectType(Set<MDFObject> actualValue, MDFObject targetObject, Class<? extends MDFObject> targetType, List<Class<? extends MDFClass<?>>> mdfClass, Class<? extends RefObject> targetClass,
            String attributeName);
}
