/*
 * Pairs a featured model object with an optional attribute name so the pair can act as a value
 * key: equality and hashing use both parts, and the outermost package is read through the wrapped
 * object.
 */
package vellavex.mdf.modification;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFFeatured;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Wraps the refObject that is modifiable and additional modifiable attribute
 * relevant information(if attribute name is set).
 *
 */
public class ModifiableObjectWrapper {

    private MDFFeatured _mdffeatured;

    private String _attributeName;

    /**
     * The attribute name may be null; the other constructors store null to mean the whole object
     * rather than one attribute.
     */
    public ModifiableObjectWrapper(MDFObject mdffeatured, String attributName) {
        _mdffeatured = mdffeatured;
        _attributeName = attributName;
    }

    public ModifiableObjectWrapper(MDFObject mdffeatured) {
        _mdffeatured = mdffeatured;
        _attributeName = null;
    }

    public ModifiableObjectWrapper(MDFClass<?> mdffeatured) {
        _mdffeatured = mdffeatured;
        _attributeName = null;
    }

    /**
     * @return the attributeName
     */
    public String getAttributeName() {
        return _attributeName;
    }

    /**
     * @return the wrapped featured object
     */
    public MDFFeatured getMdfFeatured() {
        return _mdffeatured;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ModifiableObjectWrapper) {
            if (this == obj)
                return true;
            ModifiableObjectWrapper objectWrapper = (ModifiableObjectWrapper) obj;
            // Attribute names match when both are null or both are equal strings, and then the
            // wrapped objects decide; a null wrapped object makes two distinct wrappers unequal.
            if (_attributeName == null && objectWrapper.getAttributeName() == null || _attributeName != null && _attributeName.equals(objectWrapper.getAttributeName())) {
                if (_mdffeatured != null)
                    return _mdffeatured.equals(objectWrapper.getMdfFeatured());
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // Null parts are skipped rather than hashed as zero; for example, attribute "a" (hash 97)
        // gives 31*1+97 = 128 before the object's hash is folded in as 31*128 plus that hash.
        if (_attributeName != null)
            result = prime * result + _attributeName.hashCode();

        if (_mdffeatured != null)
            result = prime * result + _mdffeatured.hashCode();

        return result;
    }

    public MDFOutermostPackage getOutermostPackage() {
        return _mdffeatured.mdfGetOutermostPackage();
    }

}
