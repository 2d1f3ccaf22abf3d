/*
 * Empty marker type extended by the string and list tooltip interfaces.
 */
package vellavex.core.tooltip;

public interface ITooltip {}
