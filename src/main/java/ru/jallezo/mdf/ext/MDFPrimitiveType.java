package ru.jallezo.mdf.ext;

import vellavex.utilities.PrimitiveClassUtil;
import vellavex.utilities.collections.IMultiValueMap;
import vellavex.utilities.collections.MultiValueSetMap;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.jallezo.mdf.impl.MDFRichText;
import ru.jallezo.mdf.mof.MOFPrimitiveTypeConstants;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;
import vi.mdf.nodsl.modeling.datatypes.CommitUUID;
import vi.mdf.nodsl.modeling.datatypes.ModelArtefactReference;
import vi.mdf.nodsl.modeling.datatypes.ModelArtefactReferenceID;

/**
 * A MDFPrimitiveType represents all possible datatypes for primitives in MDF.<br>
 * <br>
 * Each type is identified by its name and a implementation class. The name corresponds with the name in the MOF
 * specification and the metamodel element of the according MOF model. The implementation class is the corresponding
 * java implementation class.
 */
@ReferencedByCodeGenerator(since = "10.5")
public enum MDFPrimitiveType
{

  SHORT("Short", short.class),

  INTEGER("Integer", int.class),

  LONG("Long", long.class),

  FLOAT("Float", float.class),

  DOUBLE("Double", double.class),

  BOOLEAN("Boolean", boolean.class),

  BYTE("Byte", byte.class),

  STRING("String", String.class),

  TEXT("Text", String.class),

  /**
   * HEXADECIMAL, OCTAL and BINARY share int.class with INTEGER, and STRING, TEXT, NUMBER, FILE and
   * RGB share String.class. Only the name tells these types apart.
   */
  HEXADECIMAL("Hexadecimal", int.class),

  NUMBER("Number", String.class),

  FILE("File", String.class),

  RGB("RGB", String.class),

  OCTAL("Octal", int.class),

  BINARY("Binary", int.class),

  DATE("Date", Date.class),

  SIMPLEDATE("SimpleDate", SimpleDate.class),

  RICH_TEXT("RichText", MDFRichText.class),

  BOXED_BOOLEAN("BoxedBoolean", Boolean.class),

  BOXED_BYTE("BoxedByte", Byte.class),

  BOXED_SHORT("BoxedShort", Short.class),

  BOXED_INTEGER("BoxedInteger", Integer.class),

  BOXED_LONG("BoxedLong", Long.class),

  BOXED_FLOAT("BoxedFloat", Float.class),

  BOXED_DOUBLE("BoxedDouble", Double.class),

  BIG_INTEGER("BigInteger", BigInteger.class),

  BIG_DECIMAL("BigDecimal", BigDecimal.class),

  ISOLOCALE("ISOLocale", Locale.class),

  COMMIT_MODEL_VERSION("CommitModelVersion", CommitUUID.class),

  MODEL_ARTEFACT_REFERENCE_ID("ModelArtefactReferenceID", ModelArtefactReferenceID.class),

  /**
   * Shares its class with MODEL_ARTEFACT_REFERENCE_ID, so a lookup by class returns both.
   */
  OPTIONAL_MODEL_ARTEFACT_REFERENCE_ID("OptionalModelArtefactReferenceID", ModelArtefactReferenceID.class),

  MODEL_ARTEFACT_REFERENCE("ModelArtefactReference", ModelArtefactReference.class),

  MDFOBJECT(MOFPrimitiveTypeConstants.MDFOBJECT, MDFObject.class);

  private static final Map<String, MDFPrimitiveType> NAME_TO_PRIMITVE;
  private static final IMultiValueMap<Class<?>, MDFPrimitiveType> CLASS_TO_PRIMITVE;

  static {
    // Both maps are filled in locals and published only after being wrapped unmodifiable, so
    // callers never see a mutable map. This runs after all constants are constructed, so values()
    // is complete.
    Map<String, MDFPrimitiveType> nameToPrimitiveMap = new HashMap<String, MDFPrimitiveType>();
    IMultiValueMap<Class<?>, MDFPrimitiveType> classToPrimitiveMap = new MultiValueSetMap();
    for (MDFPrimitiveType primitive: values()) {
      // Names must be unique across constants, because a duplicate name would replace the earlier
      // constant here without any error.
      nameToPrimitiveMap.put(primitive.getName(), primitive);
      // One class may map to several constants. For example, int.class yields INTEGER,
      // HEXADECIMAL, OCTAL and BINARY, so the value is a set, not a single type.
      classToPrimitiveMap.put(primitive.getImplementationClass(), primitive);
    }
    NAME_TO_PRIMITVE = Collections.unmodifiableMap(nameToPrimitiveMap);
    CLASS_TO_PRIMITVE = classToPrimitiveMap.toUnmodifiable();
  }

  private String _mofName;
  private Class<?> _implementationClass;

  private MDFPrimitiveType(String name, Class<?> implementationClass)
  {
    _mofName = name;
    _implementationClass = implementationClass;
  }

  /**
   * Returns the implementation class / implementation type of this primitive datatype.
   */
  public Class<?> getImplementationClass()
  {
    return _implementationClass;
  }

  /**
   * Returns the name of this primitive datatype like it is declared in the according metamodel.
   */
  public String getName()
  {
    return _mofName;
  }

  /**
   * Returns the type with the given <code>name</code> or <code>null</code> if no such type exists. Note that the name
   * is case-sensitive.
   */
  public static MDFPrimitiveType getByName(String name)
  {
    return NAME_TO_PRIMITVE.get(name);
  }

  /**
   * Finds all MDFPrimitiveType constants whose implementation class matches the specified <code>implementationClass</code>.
   *
   * @param implementationClass Must not be <code>null</code>
   * @return Returns all <code>MDFPrimitiveType</code> constants with the specified implementation class. Returns an unmodifiable
   * collection.
   */
  public static Collection<MDFPrimitiveType> getByImplementationClass(Class<?> implementationClass)
  {
    // May return more than one constant, as with int.class.
    return CLASS_TO_PRIMITVE.get(implementationClass);
  }

  /**
   * Returns <code>true</code> if this primitive type has a boxed implementation class. Boxed types are Boolean, Byte,
   * Short, Integer, Long, Float and Double.
   */
  public boolean isBoxed()
  {
    // True only when unboxing changes the class, e.g. Integer.class becomes int.class. Classes
    // such as int.class or String.class stay unchanged and give false.
    return !PrimitiveClassUtil.unboxedType(getImplementationClass()).equals(getImplementationClass());
  }
}
