/*
 * Tooltip variant whose whole content is the single string from getString.
 */
package vellavex.core.tooltip;

public interface IStringTooltip extends ITooltip {

	String getString();
	
}
