/*
 * Describes a model condition: the metamodel class and attribute it applies to, how severe a
 * violation is, and a message built for a given outermost package.
 */
package vi.mdf.nodsl.modeling.conditions;

import com.vector.annotations.obfuscation.Keep;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.impl.MDFAttributeInfo;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
@Keep
public interface MDFCondition {

    /** Liefert die Nachricht, die das Problem dieser Bedingung greifbar darstellt. */
    String refNLS(MDFOutermostPackage outermostPackage);

    Class<? extends MDFClass<? extends MDFObject>> getMDFClass();
    
    MDFAttributeInfo getAttributeInfo();

    /**
     * Tells what consequence a violation has, ranging from rejecting a commit down to INFO.
     */
    MDFConditionSeverity getSeverity();

}
