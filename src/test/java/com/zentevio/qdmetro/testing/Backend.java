package com.zentevio.qdmetro.testing;

import com.zentevio.qdmetro.http.BackendSetting;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;

import backend.BackendServer;

/**
 * Test rule: starts the backend stand-in on a free port with its replies in a temp folder and sets
 * the backend setting to it; afterwards clears the setting, stops the server and removes the folder.
 * Use: {@code @Rule public final Backend backend = new Backend();}, then {@code backend.reply(path, json)}
 * before driving the code and {@code backend.requests()} to see what it sent.
 */
public class Backend extends ExternalResource {

    private File folder;
    private BackendServer server;

    @Override
    protected void before() throws IOException {
        folder = Files.createTempDirectory("backend").toFile();
        server = new BackendServer(0, folder);
        System.setProperty(BackendSetting.PROPERTY, server.start());
    }

    @Override
    protected void after() {
        System.clearProperty(BackendSetting.PROPERTY);
        server.stop();
        try {
            Files.walk(folder.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
        }
    }

    /** Sets the JSON reply for a request path such as {@code /ngcustomer/Login/login}. */
    public Backend reply(String path, String json) throws IOException {
        File file = new File(folder, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The requests the stand-in received, oldest first. */
    public List<BackendServer.Request> requests() {
        return server.requests();
    }
}
