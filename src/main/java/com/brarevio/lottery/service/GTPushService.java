package com.brarevio.lottery.service;

import com.igexin.sdk.PushService;

/**
 * 继承 PushService
 */
public class GTPushService extends PushService {
}
