// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.plugin;

import java.util.List;

public final class PluginDescriptionFile {
	private final String version;
	private final List<String> authors;

	public PluginDescriptionFile(String version, List<String> authors) {
		this.version = version;
		this.authors = authors;
	}

	public String getVersion() {
		return version;
	}

	public List<String> getAuthors() {
		return authors;
	}
}
