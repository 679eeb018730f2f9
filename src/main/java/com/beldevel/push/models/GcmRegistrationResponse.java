/*
 * Adds no members to BaseResponse; it is the base response under its own type.
 */
package com.beldevel.push.models;

import api.BaseResponse;

@SuppressWarnings("unused")
public class GcmRegistrationResponse extends BaseResponse {
}
