/*
 * Runs the service on a random port with an embedded Kafka broker and calls it through a Feign
 * client built from the same API interface, so requests go over real HTTP. Each test saves its own
 * config under a random business name, sends a message, then polls the returned record id until
 * the outcome is written. The Kafka test reads the message back from the broker. The HTTP test
 * points configs at a local JDK server that accepts, refuses, or has been stopped.
 */
package com.teldatro.delay;

import com.sun.net.httpserver.HttpServer;
import com.teldatro.delay.common.BaseResult;
import com.teldatro.delay.entity.DelayConfig;
import com.teldatro.delay.entity.DelayRecord;
import com.teldatro.delay.sdk.api.DelayMessageApi;
import com.teldatro.delay.service.DelayConfigService;
import com.teldatro.delay.service.DelayRecordService;
import com.teldatro.delay.vo.MessageVo;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.UUID;

import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.*;

/**
 * bootstrapServersProperty points the application's Kafka settings at the embedded broker, which
 * creates the topic delay-test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@EmbeddedKafka(topics = "delay-test", bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class DelayMessageApiTest {

    @LocalServerPort
    private int port;

    @Autowired
    private ApplicationContext context;

    @Autowired
    private EmbeddedKafkaBroker broker;

    @Autowired
    private DelayConfigService delayConfigService;

    @Autowired
    private DelayRecordService delayRecordService;

    /**
     * Builds a Feign client aimed at the random port; the name only labels the client.
     */
    private DelayMessageApi api() {
        return new FeignClientBuilder(context).forType(DelayMessageApi.class, "teldatro-oa-delay")
                .url("http://localhost:" + port).build();
    }

    private MessageVo message(String topic, String url) {
        DelayConfig config = new DelayConfig();
        // A fresh random name keeps one test's config from colliding with another's in the config
        // map, where a duplicate name would make getConfigs throw.
        config.setBusinessName(UUID.randomUUID().toString());
        config.setTopic(topic);
        config.setUrl(url);
        delayConfigService.save(config);
        MessageVo message = new MessageVo();
        message.setBusinessName(config.getBusinessName());
        // 100 ms keeps the wait short, but delivery still runs later on the scheduler thread, so
        // the outcome must be polled.
        message.setExpiration(100L);
        message.setMsg("{\"orderId\":1}");
        return message;
    }

    private DelayRecord delivered(BaseResult<Long> result) {
        // Requires a successful send reply before polling; its data is the record id.
        assertEquals("0", result.getCode());
        // Polls the record for up to 30 seconds until deliverySuccess is set, which happens only
        // after the scheduled delivery finishes.
        return await().atMost(Duration.ofSeconds(30))
                .until(() -> delayRecordService.getById(result.getData()), record -> record.getDeliverySuccess() != null);
    }

    @Test
    void sendsWithKafka() {
        // The consumer uses group "test" with auto-commit off and is subscribed before sending, so
        // it sees the message.
        KafkaConsumer<String, String> consumer = new KafkaConsumer<>(KafkaTestUtils.consumerProps("test", "false", broker),
                new StringDeserializer(), new StringDeserializer());
        broker.consumeFromAnEmbeddedTopic(consumer, "delay-test");
        DelayRecord record = delivered(api().sendWithKafka(message("delay-test", null)));
        assertTrue(record.getDeliverySuccess());
        // getSingleRecord fails unless exactly one record arrives on the topic.
        ConsumerRecord<String, String> sent = KafkaTestUtils.getSingleRecord(consumer, "delay-test");
        // The Kafka key is the record's dataId, as set by the queue service.
        assertEquals(record.getDataId(), sent.key());
        // Checks only that msg appears as a nested JSON object inside the body.
        assertTrue(sent.value().contains("\"msg\":{\"orderId\":1}"));
    }

    @Test
    void sendsWithHttp() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", exchange -> {
            // Path /ok answers with no error flag; any other path answers with an error flag and
            // the result "refused".
            byte[] answer = (exchange.getRequestURI().getPath().equals("/ok") ? "{\"isError\":false}"
                    : "{\"IsError\":true,\"result\":\"refused\"}").getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort();
        assertTrue(delivered(api().sendWithHttp(message(null, url + "/ok"))).getDeliverySuccess());
        // A 200 answer carrying the error flag must be stored as a failure with "refused" as its
        // message.
        DelayRecord refused = delivered(api().sendWithHttp(message(null, url + "/refused")));
        assertFalse(refused.getDeliverySuccess());
        assertEquals("refused", refused.getErrorMsg());
        // Once the server is stopped, the next POST cannot connect, so the failure comes from an
        // exception whose message is recorded.
        server.stop(0);
        DelayRecord unreachable = delivered(api().sendWithHttp(message(null, url)));
        assertFalse(unreachable.getDeliverySuccess());
        assertNotNull(unreachable.getErrorMsg());
    }

    @Test
    void refusesUnknownBusiness() {
        MessageVo message = new MessageVo();
        message.setBusinessName(UUID.randomUUID().toString());
        // No config exists for this random name, so the reply is the parameter error, code 20002,
        // and no record is saved.
        assertEquals("20002", api().sendWithKafka(message).getCode());
    }
}
