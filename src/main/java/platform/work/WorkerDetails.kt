package platform.work

/**
 * Read-only details of a run: output, progress and its tag.
 */
interface WorkerDetails {

    val outputData: f4.r_2

    val progressData: f4.f_2

    val tag: String
}
