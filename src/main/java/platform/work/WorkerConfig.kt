package platform.work

/**
 * Each worker supplies its spec, retry policy and name together.
 */
interface WorkerConfig {

    val workSpec: f4.p_2

    val retryPolicy: f4.g_2

    val workerName: String
}
