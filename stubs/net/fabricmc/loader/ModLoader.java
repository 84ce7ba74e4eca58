// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath and runs the "main", then the "client" entrypoints, once per JVM.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class ModLoader {
	private static boolean launched;

	public static synchronized void launch() throws Exception {
		if (launched) return;
		launched = true;
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				// A mod without an entrypoints object fails here, though Fabric Loader allows one.
				JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
				if (entrypoints == null) continue;
				for (JsonElement entrypoint : entrypoints) {
					// Only plain class-name strings work; Fabric Loader also takes adapter/value
					// objects and field or method references.
					Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
					if (kind.equals("main")) ((ModInitializer) instance).onInitialize();
					else ((ClientModInitializer) instance).onInitializeClient();
				}
			}
		}
	}
}
