// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.command;

import java.util.function.Consumer;

public final class PluginCommand extends Command {
	private final Consumer<CommandExecutor> executors;

	/** The stand-in server passes where the executor is to be kept. */
	public PluginCommand(String name, Consumer<CommandExecutor> executors) {
		super(name);
		this.executors = executors;
	}

	public void setExecutor(CommandExecutor executor) {
		executors.accept(executor);
	}
}
