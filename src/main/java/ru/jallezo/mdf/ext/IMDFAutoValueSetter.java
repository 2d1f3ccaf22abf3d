/*
 * Fills automatic values into MDF object features through tags. It also reacts when such a value
 * changes and pushes a tag's value up to the parent object. For an outermost package it supplies
 * the user name and the operation time, and it names the metamodel it supports.
 */
package ru.jallezo.mdf.ext;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import java.util.Date;

@Keep
@KeepPublicProtectedClassMembers
public interface IMDFAutoValueSetter extends IMDFMetamodelDependent {

    void setAutoValue(MDFObject mdfObject, String featureName, MDFTag tag);

    void autoValueChanged(MDFObject source, String attributeName, MDFTag tag, Object value);

    void propagateAutoValueToParent(MDFObject source, MDFTag tag);

    String getUserName(MDFOutermostPackage mdfPackage);

    Date getOperationExecutionTime(MDFOutermostPackage mdfPackage);

    @Override
    String getSupportedMetamodel();
}
