package vi.mdf.nodsl.modeling;

import vi.annotations.nodsl.base.DTO;

/** 
 * The transitional mode of a certain feature. This can control whether 
 * it is expected or allowed to provide values for such features - depending on where
 * it is used.
 */
@DTO
public enum TransitionalMode {

    /** This feature is a regular one - not used for transition of any kind. */
    NONE,
    
    /** the element can only have a valid status if its value for a feature is defined. */
    STRICT,
    
    /** The element can stay valid if the feature is not present at all. */
    TRANSITIONAL
}
