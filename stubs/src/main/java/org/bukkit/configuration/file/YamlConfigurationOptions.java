// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions extends FileConfigurationOptions {
	YamlConfigurationOptions() {
	}

	@Override
	public YamlConfigurationOptions header(String value) {
		super.header(value);
		return this;
	}

	@Override
	public YamlConfigurationOptions copyDefaults(boolean value) {
		super.copyDefaults(value);
		return this;
	}
}
