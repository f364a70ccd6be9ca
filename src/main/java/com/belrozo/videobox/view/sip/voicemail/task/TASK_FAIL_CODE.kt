/*
 * Lists the ways a voicemail task operation can fail, including having no task.
 */
package com.belrozo.videobox.view.sip.voicemail.task

enum class TASK_FAIL_CODE {
    ERR_GENERATE,
    ERR_EDIT,
    ERR_SAVE,
    ERR_NO_TASK
}
