/*
 * One-method contract for triggering migrations, returning no result to callers.
 */
package migration

interface Migrator {

    fun attemptMigrations()

}
