// Stand-in for Yandex Metrica's RTM DataSender (not served): the type checkout.bridge.TaggedHolder keeps and hands back.
package com.yandex.metrica.rtm.client;

public interface DataSender {
}
