// Replacement for tiny_config's ConfigManager: a JSON config file at config/<directory>/<name>.json, read and written with Gson.
package net.tiny_config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigManager<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final String name;
    private String directory = "";
    private boolean sanitize;
    public T value;

    public ConfigManager(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public Builder builder() {
        return new Builder();
    }

    /** Reads the file into value; a missing file keeps the default and is written. With sanitize, a file read is written back in full. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        boolean exists = Files.exists(path());
        if (exists) {
            try (Reader reader = Files.newBufferedReader(path())) {
                value = GSON.fromJson(reader, (Class<T>) value.getClass());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (sanitize || !exists) save();
    }

    public void save() {
        try {
            Files.createDirectories(path().getParent());
            Files.writeString(path(), GSON.toJson(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Path path() {
        return Path.of("config", directory, name + ".json");
    }

    public class Builder {
        public Builder setDirectory(String directory) {
            ConfigManager.this.directory = directory;
            return this;
        }

        public Builder sanitize(boolean sanitize) {
            ConfigManager.this.sanitize = sanitize;
            return this;
        }

        public ConfigManager<T> build() {
            return ConfigManager.this;
        }
    }
}
