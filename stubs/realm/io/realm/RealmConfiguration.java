// Stand-in for Realm Java's io.realm.RealmConfiguration: names a Realm (file name, in-memory, schema version,
// modules, migration). The stand-in keeps each Realm's objects in memory, keyed by its path.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.modules.CompositeMediator;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String name;
    private final boolean inMemory;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean compactOnLaunch;
    private final List<Object> modules;
    private RealmProxyMediator mediator;

    RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.inMemory = builder.inMemory;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.compactOnLaunch = builder.compactOnLaunch;
        this.modules = builder.modules;
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        // The path here is the absolute one, so two spellings of one file (through ".." or a
        // symbolic link) give different paths and unequal configurations; Realm keeps the
        // canonical path instead.
        return new File(directory, name).getAbsolutePath();
    }

    public boolean isInMemory() {
        return inMemory;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public boolean shouldCompactOnLaunch() {
        return compactOnLaunch;
    }

    /**
     * Each module's generated mediator, found by name as io.realm.&lt;ModuleName&gt;Mediator (without a module,
     * io.realm.DefaultRealmModuleMediator); several modules are joined in one CompositeMediator.
     */
    synchronized RealmProxyMediator getSchemaMediator() {
        if (mediator == null) {
            List<RealmProxyMediator> mediators = new ArrayList<>();
            for (Object module : modules.isEmpty() ? Arrays.asList((Object) null) : modules) {
                mediators.add(moduleMediator(module == null ? "DefaultRealmModule" : module.getClass().getSimpleName()));
            }
            mediator = mediators.size() == 1 ? mediators.get(0) : new CompositeMediator(mediators);
        }
        return mediator;
    }

    private static RealmProxyMediator moduleMediator(String moduleName) {
        String mediatorName = "io.realm." + moduleName + "Mediator";
        try {
            Constructor<?> constructor = Class.forName(mediatorName).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find " + mediatorName, e);
        }
    }

    private List<Class<?>> moduleClasses() {
        List<Class<?>> classes = new ArrayList<>();
        for (Object module : modules) {
            classes.add(module.getClass());
        }
        return classes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) other;
        return inMemory == that.inMemory && schemaVersion == that.schemaVersion
                && deleteRealmIfMigrationNeeded == that.deleteRealmIfMigrationNeeded
                && getPath().equals(that.getPath()) && Objects.equals(migration, that.migration)
                && moduleClasses().equals(that.moduleClasses());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPath(), inMemory, schemaVersion, deleteRealmIfMigrationNeeded, migration,
                moduleClasses());
    }

    @Override
    public String toString() {
        // Only the path, the in-memory flag and the schema version appear here, while Realm's own
        // text lists its other settings as well.
        return "RealmConfiguration{path=" + getPath() + ", inMemory=" + inMemory + ", schemaVersion=" + schemaVersion + "}";
    }

    public static class Builder {
        private File directory;
        private String name = DEFAULT_REALM_NAME;
        private boolean inMemory;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean compactOnLaunch;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            this.directory = Realm.getDefaultDirectory();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder compactOnLaunch() {
            this.compactOnLaunch = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            // Any non-null object is taken as a module here, while Realm also rejects an object
            // whose class lacks the @RealmModule annotation.
            if (modules.contains(null)) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
