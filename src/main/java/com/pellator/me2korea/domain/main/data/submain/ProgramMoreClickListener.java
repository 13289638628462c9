package com.pellator.me2korea.domain.main.data.submain;

/**
 * Opens this month's program list.
 */
class ProgramMoreClickListener extends ScheduleMoreClickListener {

    ProgramMoreClickListener(DataFragment fragment) {
        super(fragment, "program");
    }
}
