/*
 * Empty response type for an engagement report; it carries no fields.
 */
package com.beldevel.push.models

class ReportPushEngagementResponse
