/*
 * Single-method contract that turns a CommandContext into a resolved result.
 */
package unnamed;

public interface CommandResolver {
    Object resolve(CommandContext context);
}
