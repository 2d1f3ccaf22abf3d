package vi.mdf.nodsl.modeling.conditions;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/** Funktion, die eine als Java-Ausdruck implementierte Bedingung auswertet und
 * den Wert dieser booleschen Auswertung liefert.
 */
@FunctionalInterface
@ReferencedByCodeGenerator(since = "?")
public interface IJavaExpressionConditionEvaluation {

    /** Wertet die Bedingung für das Kontextobjekt und die Rolle aus. */
    @ReferencedByCodeGenerator(since = "?")
    boolean evaluate(MDFObject contextObject, Object role);

}
