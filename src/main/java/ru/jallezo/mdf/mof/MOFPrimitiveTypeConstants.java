/*
 * Holds the names of the MOF primitive and helper types as public string constants so that all
 * code refers to each type name with one shared spelling. Every value is a literal except
 * MDFOBJECT, which is computed when the class is initialised.
 */
package ru.jallezo.mdf.mof;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Константы с названиями базовых типов MOF.
 */
public final class MOFPrimitiveTypeConstants {
    /**
     * These are compile-time constants, so the compiler copies their values into the classes that
     * use them; changing a value only takes effect there after those classes are recompiled.
     * NOI18N marks each literal as not to be translated, because it is a type name and its exact
     * spelling and case matter.
     */
    public static final String SHORT = "Short"; // NOI18N
    public static final String INTEGER = "Integer"; // NOI18N
    public static final String LONG = "Long"; // NOI18N
    public static final String FLOAT = "Float"; // NOI18N
    public static final String DOUBLE = "Double"; // NOI18N
    public static final String BOOLEAN = "Boolean"; // NOI18N
    public static final String BYTE = "Byte"; // NOI18N
    public static final String STRING = "String"; // NOI18N
    public static final String TEXT = "Text"; // NOI18N
    public static final String HEXADECIMAL = "Hexadecimal"; // NOI18N
    public static final String NUMBER = "Number"; // NOI18N
    public static final String FILE = "File"; // NOI18N
    public static final String RGB = "RGB"; // NOI18N
    public static final String OCTAL = "Octal"; // NOI18N
    public static final String BINARY = "Binary"; // NOI18N
    public static final String DATE = "Date"; // NOI18N
    public static final String SIMPLEDATE = "SimpleDate"; // NOI18N
    public static final String RICH_TEXT = "RichText"; // NOI18N
    /**
     * The Boxed names are entries separate from Boolean, Byte, Short and the others, so a boxed
     * type and a primitive type of the same kind have different names.
     */
    public static final String BOXED_BOOLEAN = "BoxedBoolean"; // NOI18N
    public static final String BOXED_BYTE = "BoxedByte"; // NOI18N
    public static final String BOXED_SHORT = "BoxedShort"; // NOI18N
    public static final String BOXED_INTEGER = "BoxedInteger"; // NOI18N
    public static final String BOXED_LONG = "BoxedLong"; // NOI18N
    public static final String BOXED_FLOAT = "BoxedFloat"; // NOI18N
    public static final String BOXED_DOUBLE = "BoxedDouble"; // NOI18N
    public static final String BIG_INTEGER = "BigInteger"; // NOI18N
    public static final String BIG_DECIMAL = "BigDecimal"; // NOI18N
    public static final String ISOLOCALE = "ISOLocale"; // NOI18N
    public static final String COMMIT_MODEL_VERSION = "CommitModelVersion"; // NOI18N
    public static final String MODEL_ARTEFACT_REFERENCE_ID = "ModelArtefactReferenceID"; // NOI18N
    public static final String MODEL_ARTEFACT_REFERENCE = "ModelArtefactReference"; // NOI18N
    public static final String OPTIONAL_MODEL_ARTEFACT_REFERENCE_ID = "OptionalModelArtefactReferenceID"; // NOI18N
    /**
     * This is not a compile-time constant. It is read from the simple name of MDFObject at class
     * initialisation, so it follows any rename of that type and callers read it at run time.
     */
    public static final String MDFOBJECT = MDFObject.class.getSimpleName();
}
