/*
 * Declares a model package type that joins the MDF base object contract with the JMI reflective
 * package interface.
 */
package ru.jallezo.mdf.ext;

import javax.jmi.reflect.RefPackage;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
public interface MDFPackage extends MDFBaseObject, RefPackage {

    public String mdfGetMofName();

}
