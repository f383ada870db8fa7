/**
 * Kafka stand-in: starts one real embedded broker (spring-kafka-test) on localhost:9092 and keeps running.
 */
package stubs;

import org.springframework.kafka.test.EmbeddedKafkaZKBroker;

public class KafkaBroker {

    public static void main(String[] args) throws InterruptedException {
        new EmbeddedKafkaZKBroker(1).kafkaPorts(9092).afterPropertiesSet();
        Thread.currentThread().join();
    }
}
