/*
 * Delivery target of a business: the Kafka topic used for routing key "kafka", otherwise the URL
 * that is posted to.
 */
package com.teldatro.delay.entity.vo;

public class DelayConfigVo {

    private String topic;

    private String url;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
