/*
 * A single no-argument action, run for a click.
 */
package fenviren.preui.agents;

public interface ClickProcessor {
	void process();
}
